/*
 * Declares the job-posting contract: four loaders for talent categories, sub-categories of a
 * category id, cities and languages, plus validate, which takes the whole form. Each loader
 * returns void and has a callback interface with only a success method taking a list; of the five
 * interfaces here, only OnPostJobResponse declares fail. Budget and duration each arrive as
 * separate to and from fields.
 */
package com.lannonor.presentor;

import android.widget.EditText;
import android.widget.Spinner;

import com.lannonor.model.GetAllLanguageResponse;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;

import java.util.List;

public interface PostJobPresentor {

    public void getAllTalentCategory();

    /**
     * The category id is a boxed Integer, so it can be null at the call site; the loaded list
     * arrives as GetTalentSubCategoriesByTIDResponse.Result items.
     */
    public void getTalentSubCategory(Integer talentCategoryId);

    public void getAllCityLists();

    public void getAllLanguage();


    /**
     * Mixes widgets and resolved ids. talentCategoryId, talentCategorySubId, locationId and
     * languageId arrive as Integers. Location, job type, gender, age and expertise come as
     * Spinners, and the rest as EditText fields.
     */
    public void validate(EditText jobTitleField,
                         Spinner talentCategorySpinner,
                         Integer talentCategoryId,
                         Integer  talentCategorySubId,
                         Spinner locationSpinner ,
                         Integer locationId,Spinner jobTypeSpinner,
                         EditText descriptionField,
                         EditText vacancyField,
                         EditText budgetToField,
                         EditText budgetFromField,
                         Spinner genderSpinner,
                         Spinner ageSpinner,
                         Spinner expertiseSpinner,
                         EditText basedInField,
                         Integer languageId,
                         EditText durationToField,
                         EditText durationFromField
                        );

    /**
     * Success carries a message String here, unlike the list-carrying loader callbacks below.
     */
    interface OnPostJobResponse {

        public void  successfully( String sucessMessage);

        public void fail(String message);


    }

    interface OnGetAllTalentCategoryResponse {

        public void onSuccessfull(List<GetAllTalentCategoryResponse.Result> list );

    }

    interface OnGetTalentSubCategory {

        public void onGetTalentSubCategorySuccessfully(List<GetTalentSubCategoriesByTIDResponse.Result>  list  );

    }

    interface OnGetAllLanguageResponse {

        public void onGetAllLanguageSuccessfully(List<GetAllLanguageResponse.Result> list  );

    }


    /**
     * getAllCityLists takes no state id, so this receives cities without the country and state
     * steps that ProfileScreenPresentor declares.
     */
    interface OnGetCityListsResponse {

        public void onSuccessfully(List<GetCountryStateCityListsResponse.City> list);

    }








}
