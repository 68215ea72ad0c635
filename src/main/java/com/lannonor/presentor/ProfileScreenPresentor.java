/*
 * Declares the profile screen contract: loading the profile, loading talent categories and their
 * sub-categories, loading country, state and city lists, saving the form through validate, and
 * uploading a picture through updatePicture. The location lists are chained by id: getStateList
 * takes a country id and getCitiesList takes a state id. Each list loader has its own success-only
 * callback interface. OnProfileLoadComplete and OnUpdateUserDetail each carry a failure message.
 */
package com.lannonor.presentor;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;
import com.lannonor.model.ProfileResponse;

import java.util.List;

public interface ProfileScreenPresentor {

    public void getAllTalentCategory();

    public void getTalentSubCategory(Integer talentCategoryId);

    public void getProfile();

    public void getAllCountryLists();

    /**
     * Takes a state id, so it sits one step after getStateList in the country, state, city chain.
     */
    public void getCitiesList(Integer stateId);

    /**
     * Takes a country id, the first link of the chain; getAllCountryLists needs no argument.
     */
    public void getStateList(Integer countryID);


    /**
     * Country, state and city arrive as ids. gender is a plain String beside the widgets, and
     * the CheckBox is passed as the widget itself.
     */
    public void validate(Spinner categorySpinner,
                         Integer categoryId,
                         Integer subCategoryId,
                         EditText firstNameField,
                         EditText lastNameField,
                         String gender,
                         EditText emailField,
                         EditText mobileField,
                         EditText dobField,
                         Integer countryId,
                         Integer stateId,
                         Integer cityId,
                         EditText facebookField,
                         EditText twitterField,
                         EditText youtubeField,
                         EditText addressField,
                         CheckBox checkBox
                         );

    /**
     * Takes a base64 picture alone, separately from validate.
     */
    public void updatePicture(String base64);

    /**
     * Holds callbacks for both a load and an update: onSuccesssfullyLoad carries a
     * ProfileResponse.Result, onSuccesssfullyUpdates carries nothing, and onFail is the one
     * failure path between them.
     */
    interface OnProfileLoadComplete {

        public void onSuccesssfullyLoad(ProfileResponse.Result result);

        public void onSuccesssfullyUpdates();

        public void onFail(String message);

    }

    interface OnGetAllTalentCategoryResponse {

        public void onSuccessfull(List<GetAllTalentCategoryResponse.Result> list );

    }

    interface OnGetTalentSubCategory {

        public void onGetTalentSubCategorySuccessfully(List<GetTalentSubCategoriesByTIDResponse.Result>  list  );

    }


    /**
     * Carries only cities; country and state lists come through the two interfaces below.
     */
    interface OnGetCityListsResponse {

        public void onSuccessfully(List<GetCountryStateCityListsResponse.City> list);

    }

    interface OnGetCountryListResponse {

        public void onCountrySuccessfully(List<GetCountryStateCityListsResponse.Country> list);

    }

    interface OnGetStateResponse {

        public void onStateSuccessfully(List<GetCountryStateCityListsResponse.State>  list);

    }

    /**
     * A second update callback pair, with a message on success and its own onFailUpdate, beside
     * the message-free onSuccesssfullyUpdates above.
     */
    interface OnUpdateUserDetail {
        public void onUpdateDetailsSuccessfully(String message);

        public void onFailUpdate(String message);

    }





}
