/*
 * Contract behind the post-job screen. It loads the lookup data the form needs (languages, talent
 * categories, subcategories for a category and cities) and inserts the job. Each call reports to
 * its own PostJobPresentor callback.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.GetTalentSubCategoriesByTIDParam;
import com.lannonor.model.InsertJobApplicationParam;
import com.lannonor.presentor.PostJobPresentor;

public interface PostJobInteractor {
    /**
     * Takes no parameter object, so the language list does not depend on any input.
     */
    void getAllLanguage(Activity activity,PostJobPresentor.OnGetAllLanguageResponse onGetAllLanguageResponse);
    void insetJob(Activity activity,InsertJobApplicationParam data, PostJobPresentor.OnPostJobResponse onPostJobResponse);
    void getTalentSubCategory(Activity activity,GetTalentSubCategoriesByTIDParam data, PostJobPresentor.OnGetTalentSubCategory response);
    /**
     * Takes no parameter object, whereas subcategories are fetched per category through
     * GetTalentSubCategoriesByTIDParam.
     */
    void getAllTalentCategory(Activity activity,PostJobPresentor.OnGetAllTalentCategoryResponse onGetAllTalentCategoryResponse);
    void getAllCityLists(Activity activity,GetCountryStateCityListsParam data, PostJobPresentor.OnGetCityListsResponse response);
}
