/*
 * Drives a job search screen: it loads cities for the filter, runs a search and applies to a
 * chosen job. Each of these is one request on the ApiEndpointInterface proxy from
 * RetroUtils.getHostAdapter for the shared service address. Every call returns before its reply
 * and reports to a SearchJobPresentor listener from an anonymous Callback. searchJob and applyJob
 * share the OnSearchJobResponse listener and its onFail method, so a failure message does not by
 * itself say which request it came from.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.SearchJobInteractor;
import com.lannonor.model.ApplyJobParam;
import com.lannonor.model.ApplyJobResponse;
import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.SearchJobParam;
import com.lannonor.model.SearchJobResponse;
import com.lannonor.presentor.SearchJobPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchJobInteractorImpl implements SearchJobInteractor {
    /**
     * The city list is forwarded only when result and cities are present and non-empty; otherwise
     * the listener is not called.
     */
    @Override
    public void getAllCities(final Activity activity, GetCountryStateCityListsParam getCountryStateCityListsParam, final SearchJobPresentor.OnGetCityListResponse onCityListResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getCountryStateList(getCountryStateCityListsParam, new Callback<GetCountryStateCityListsResponse>() {
            @Override
            public void success(GetCountryStateCityListsResponse getCountryStateCityListsResponse, Response response) {
                if(getCountryStateCityListsResponse.getResult()!=null && getCountryStateCityListsResponse.getResult().getCities()!=null && getCountryStateCityListsResponse.getResult().getCities().size()>0){
                    onCityListResponse.onSuccessfully(getCountryStateCityListsResponse.getResult().getCities());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @Override
    public void searchJob(final Activity activity, SearchJobParam searchJobParam, final SearchJobPresentor.OnSearchJobResponse onSearchJobResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).searchJob(searchJobParam, new Callback<SearchJobResponse>() {
            @Override
            public void success(SearchJobResponse searchJobResponse, Response response) {
                // A null or empty job list goes to onFail with the server's message, so an empty
                // search and a server-reported error share one path.
                if(searchJobResponse.getResult()!=null && searchJobResponse.getResult().size()>0){
                    onSearchJobResponse.successfully(searchJobResponse.getResult());
                }
                else{
                    onSearchJobResponse.onFail(searchJobResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onSearchJobResponse.onFail(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Applies to a job through the applyJob endpoint. When a result comes back, that result object
     * is passed to applyJobsucessfully; a missing result or a transport error goes to onFail.
     */
    @Override
    public void applyJob(final Activity activity, ApplyJobParam applyJobParam, final SearchJobPresentor.OnSearchJobResponse onSearchJobResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).applyJob(applyJobParam, new Callback<ApplyJobResponse>() {
            @Override
            public void success(ApplyJobResponse applyJobResponse, Response response) {
                if(applyJobResponse.getResult()!=null){
                    onSearchJobResponse.applyJobsucessfully(applyJobResponse.getResult());
                }
                else{
                    onSearchJobResponse.onFail(applyJobResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onSearchJobResponse.onFail(activity.getString(R.string.server_error));
            }
        });
    }
}
