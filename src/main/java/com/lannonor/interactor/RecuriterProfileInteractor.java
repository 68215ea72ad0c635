/*
 * Contract behind the recruiter profile screen. It fetches the recruiter profile, loads talent
 * categories and cities for the form, and saves the profile with ManageRecruiterParam. Each call
 * reports to its own RecuriterProfilePresentor callback.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.ManageRecruiterParam;
import com.lannonor.model.ProfileParam;
import com.lannonor.presentor.RecuriterProfilePresentor;

public interface RecuriterProfileInteractor {

public void getRecruiterProfile(Activity activity, ProfileParam param, RecuriterProfilePresentor.OnGetRecruiterProfileResponse onGetRecruiterProfileResponse);
public void getAllTalentCategory(Activity activity,RecuriterProfilePresentor.OnGetAllTalentCategoryResponse onGetAllTalentCategoryResponse);
    public void getAllCityLists(Activity activity,GetCountryStateCityListsParam data, RecuriterProfilePresentor.OnGetCityListsResponse response);
    public void recruiterProfile(Activity activity,ManageRecruiterParam data, RecuriterProfilePresentor.OnRecruiterProfileResponse response);

}
