/*
 * Declares the recruiter profile contract: load the recruiter profile, load cities and talent
 * categories, and save the form through validate. Unlike ProfileScreenPresentor, cities come from
 * one flat getAllCityLists call with no country or state step. Four callback interfaces follow;
 * the profile load and save callbacks declare failure methods, and the two list loaders do not.
 */
package com.lannonor.presentor;

import android.widget.EditText;

import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.ProfileResponse;

import java.util.List;

public interface RecuriterProfilePresentor {


    public void getAllCityLists();

    public void getAllTalentCategory();

    public void getRecruiterProfile();

    /**
     * talentId and cityId arrive as Integers, and every other value is an EditText.
     */
    public void validate(Integer talentId,
                         EditText firstNameField,
                         EditText lastNameField,
                         EditText emailField,
                         EditText mobileField,
                         Integer cityId,
                         EditText companyNameField,
                         EditText companyProfileField

                         );







    interface OnRecruiterProfileResponse {

        public void  onSuccessfully( String message);

        public void onFailResponse(String message);


    }

    interface OnGetCityListsResponse {

        public void onSuccessfully(List<GetCountryStateCityListsResponse.City> list);

    }

    interface OnGetAllTalentCategoryResponse {

        public void onSuccessfull(List<GetAllTalentCategoryResponse.Result> list );

    }

    /**
     * Receives the same ProfileResponse.Result type as ProfileScreenPresentor's load callback.
     */
    interface OnGetRecruiterProfileResponse {

        public void onGetProfileSuccessfully(ProfileResponse.Result result);

        public void fail(String message);


    }

}
