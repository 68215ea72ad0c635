/*
 * Declares job search and application: searchJobData filters by gender, location id, age range,
 * job type and keyword, and applyJob sends a title and remarks for a job id and recruiter id.
 * OnSearchJobResponse mixes search results, an apply-success message and a single onFail.
 */
package com.lannonor.presentor;

import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.SearchJobResponse;

import java.util.List;

public interface SearchJobPresentor {

    /**
     * locationId is an Integer, but ageRange and jobType are Strings, so callers must
     * convert accordingly.
     */
    public void searchJobData(String   gender,
                              Integer locationId,
                              String ageRange,
                              String jobType ,
                              String keyword);



    public void applyJob(  String    title ,String remarks,
                           Integer jobId,
                           Integer recruiterId

    );



    /**
     * The only method here that takes its listener as an argument.
     */
    public void getAllCities( OnGetCityListResponse listResponse);


    interface OnSearchJobResponse {

        public void onFail(String message);

        public void applyJobsucessfully(String message);

        public void successfully(List<SearchJobResponse.Result> list);

    }

    interface OnGetCityListResponse {

        public void onSuccessfully(List<GetCountryStateCityListsResponse.City> list);

    }
}
