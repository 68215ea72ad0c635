/*
 * Contract for job search: it searches jobs, loads cities for filtering and applies to a job.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.ApplyJobParam;
import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.SearchJobParam;
import com.lannonor.presentor.SearchJobPresentor;

public interface SearchJobInteractor {

    public void searchJob(Activity activity, SearchJobParam param, SearchJobPresentor.OnSearchJobResponse onSearchJobResponse);
    public void getAllCities(Activity activity, GetCountryStateCityListsParam param, SearchJobPresentor.OnGetCityListResponse onGetCityListResponse);
    /**
     * Applying reports through OnSearchJobResponse, the same callback type as searchJob, so one
     * handler receives both kinds of result.
     */
    public void applyJob(Activity activity, ApplyJobParam param, SearchJobPresentor.OnSearchJobResponse onSearchJobResponse);
}
