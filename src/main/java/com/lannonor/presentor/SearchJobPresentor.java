package com.lannonor.presentor;

import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.SearchJobResponse;

import java.util.List;

public interface SearchJobPresentor {

    /**
     * countryId is an Integer, but cityId and talentCategoryId are Strings, so callers must
     * convert accordingly.
     */
    public void searchJobData(String   keyword,
                              Integer countryId,
                              String cityId,
                              String talentCategoryId ,
                              String preference);



    public void applyJob(  String    jobId ,String userId,
                           Integer countryId,
                           Integer stateId

    );



    /**
     * Unlike the other methods here, this one takes its listener as an argument.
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
