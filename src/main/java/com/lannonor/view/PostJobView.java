/*
 * Job-posting form contract: progress, EditText errors and messages, plus one setter for each
 * dropdown source (cities, talent categories, talent subcategories and languages) and a
 * no-connection state.
 */
package com.lannonor.view;

import android.widget.EditText;

import com.lannonor.adapters.GetAllLanguageAdapter;
import com.lannonor.adapters.GetAllTalentCategoryAdapter;
import com.lannonor.adapters.GetCityListsAdapter;
import com.lannonor.adapters.GetTalentSubCategoriesAdapter;

public interface PostJobView {
    void showProgress();

    void hideProgress();

    void setError(EditText editText, String error);

    void setMessage(String message);
    /**
     * The subcategory adapter is set separately from the category adapter passed to setTalent.
     */
    void setSubCategoryAdapter(GetTalentSubCategoriesAdapter getTalentSubCategoriesAdapter);
    void setAdapter(GetCityListsAdapter getCityListsAdapter);
    void setTalent(GetAllTalentCategoryAdapter getAllTalentCategoryAdapter);
    void setLangauageAdapter(GetAllLanguageAdapter getAllLanguageAdapter);
    void noInternet();
}
