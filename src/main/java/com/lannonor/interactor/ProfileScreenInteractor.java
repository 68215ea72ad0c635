/*
 * Contract behind the profile screen. It loads and updates the profile, updates user details, and
 * loads the talent category, subcategory, country, state and city lists the form draws from.
 * getProfile and updateProfile share the OnProfileLoadComplete callback, so one handler receives
 * both results.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.GetTalentSubCategoriesByTIDParam;
import com.lannonor.model.ProfileParam;
import com.lannonor.model.RegisterParam;
import com.lannonor.model.UpdateProfileParam;
import com.lannonor.presentor.ProfileScreenPresentor;

public interface ProfileScreenInteractor {
    public void getProfile(Activity activity,ProfileParam param, ProfileScreenPresentor.OnProfileLoadComplete onProfileLoadComplete);
    /**
     * User details are sent as a RegisterParam, the same type the register call takes, rather than
     * as UpdateProfileParam.
     */
    public void updateUserDetails(Activity activity, RegisterParam param, ProfileScreenPresentor.OnUpdateUserDetail onUpdateUserDetail);
    public void updateProfile(Activity activity, UpdateProfileParam param, ProfileScreenPresentor.OnProfileLoadComplete onProfileLoadComplete);
    public void getAllTalentCategory(Activity activity,ProfileScreenPresentor.OnGetAllTalentCategoryResponse onGetAllTalentCategoryResponse);
    void getTalentSubCategory(Activity activity,GetTalentSubCategoriesByTIDParam data, ProfileScreenPresentor.OnGetTalentSubCategory response);
    /**
     * Countries, states and cities are all requested with GetCountryStateCityListsParam, and each
     * has its own response callback.
     */
    public void getAllCountriesLists(Activity activity,GetCountryStateCityListsParam data, ProfileScreenPresentor.OnGetCountryListResponse response);
    public void getAllCityLists(Activity activity,GetCountryStateCityListsParam data, ProfileScreenPresentor.OnGetCityListsResponse response);
    public void getStatesLists(Activity activity,GetCountryStateCityListsParam data, ProfileScreenPresentor.OnGetStateResponse response);
}
