/*
 * Profile editing screen contract. Besides progress, a general error and EditText errors, it shows
 * a ProfileResponse.Result and takes one adapter for each location level (countries, states,
 * cities) and for talent categories and subcategories. It then moves on or reports no connection.
 */
package com.lannonor.view;

import android.widget.EditText;

import com.lannonor.adapters.GetAllStateListsAdapter;
import com.lannonor.adapters.GetAllTalentCategoryAdapter;
import com.lannonor.adapters.GetCityListsAdapter;
import com.lannonor.adapters.GetCountryListsAdapter;
import com.lannonor.adapters.GetTalentSubCategoriesAdapter;
import com.lannonor.model.ProfileResponse;

public interface ProfileScreenView {
    void showProgress();

    void hideProgress();

    /**
     * Unlike setError, this error is not tied to a field.
     */
    public void showError(String error);

    void setError(EditText editText, String error);

    void showProfile(ProfileResponse.Result result);
    void setStateAdapter(GetAllStateListsAdapter getAllStateListsAdapter);
    void setCitiesAdapter(GetCityListsAdapter getCityListsAdapter);
    void setCountriesAdapter(GetCountryListsAdapter getCountryListsAdapter);
    void setSubCategoryAdapter(GetTalentSubCategoriesAdapter getTalentSubCategoriesAdapter);

    void setTalent(GetAllTalentCategoryAdapter getAllTalentCategoryAdapter);

    void goNext();

    void noInternet();
}
