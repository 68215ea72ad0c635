/*
 * Recruiter profile screen contract: progress, messages, showing a loaded ProfileResponse.Result,
 * city and talent-category adapters, moving on, and no connection.
 */
package com.lannonor.view;

import com.lannonor.adapters.GetAllTalentCategoryAdapter;
import com.lannonor.adapters.GetCityListsAdapter;
import com.lannonor.model.ProfileResponse;

public interface RecuriterProfileView {
    void showProgress();

    void hideProgress();

    void setMessage(String message);

    void getReruriterProfile(ProfileResponse.Result profile);
    void goNext();
    void setAdapter(GetCityListsAdapter citiesAdapter);
    void setTalent(GetAllTalentCategoryAdapter getAllTalentCategoryAdapter);
    void noInternet();
}
