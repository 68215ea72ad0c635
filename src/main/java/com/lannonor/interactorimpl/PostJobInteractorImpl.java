/*
 * Fetches the data a job-posting screen needs and submits the new job. Each method sends one
 * request through the ApiEndpointInterface proxy created from RetroUtils.getHostAdapter for the
 * shared service address. No state is kept between calls: every method builds its own adapter,
 * passes an anonymous Callback and returns at once, and the result reaches the PostJobPresentor
 * listener later through that callback. The lookup calls (talent categories, sub-categories,
 * cities, languages) hand a list to their listener only when it is present and non-empty. Only
 * insetJob turns both outcomes, a server reply or a transport error, into a message string for its
 * listener.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.PostJobInteractor;
import com.lannonor.model.GetAllLanguageResponse;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDParam;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;
import com.lannonor.model.InsertJobApplicationParam;
import com.lannonor.model.InsertJobApplicationResponse;
import com.lannonor.presentor.PostJobPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PostJobInteractorImpl implements PostJobInteractor {
    /**
     * Requests all talent categories with no filter parameter; the listener is the only way the
     * result leaves this method.
     */
    @Override
    public void getAllTalentCategory(final Activity activity, final PostJobPresentor.OnGetAllTalentCategoryResponse onGetAllTalentCategoryResponse) {
        RetroUtils.getHostAdapter(activity, "https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getAllTalentcategory(new Callback<GetAllTalentCategoryResponse>() {
            @Override
            public void success(GetAllTalentCategoryResponse getAllTalentCategoryResponse, Response response) {
                // A null or empty result list leads to no listener call, so a caller waiting on
                // onSuccessfull hears nothing for an empty reply.
                if(getAllTalentCategoryResponse.getResult()!=null && getAllTalentCategoryResponse.getResult().size()>0){
                    onGetAllTalentCategoryResponse.onSuccessfull(getAllTalentCategoryResponse.getResult());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }

    /**
     * Posts the job described by param; both outcomes are reported as display strings rather than
     * as the response object.
     */
    @Override
    public void insetJob(final Activity activity, InsertJobApplicationParam param, final PostJobPresentor.OnPostJobResponse onPostJobResponse) {
        RetroUtils.getHostAdapter(activity, "https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).insetJob(param, new Callback<InsertJobApplicationResponse>() {
            @Override
            public void success(InsertJobApplicationResponse insertJobApplicationResponse, Response response) {
                // Success is decided only by an exact, case-sensitive match of the message with
                // "Success". A reply of "success" or "Success." goes to fail with the server's own
                // text.
                if(insertJobApplicationResponse.getMessage().equals("Success")){
                    onPostJobResponse.successfully(activity.getString(R.string.success_job_posted));
                }
                else{
                    onPostJobResponse.fail(insertJobApplicationResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Network, HTTP and conversion errors all become the localized server_error
                // string, so the error details are not passed on.
                onPostJobResponse.fail(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * param selects which list the getCountryStateList endpoint fills; the other interactors use
     * the same endpoint for countries and states, and here only getCities() of its result is read.
     */
    @Override
    public void getAllCityLists(final Activity activity, GetCountryStateCityListsParam param, final PostJobPresentor.OnGetCityListsResponse onGetCityListsResponse) {
        RetroUtils.getHostAdapter(activity, "https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getCountryStateList(param, new Callback<GetCountryStateCityListsResponse>() {
            @Override
            public void success(GetCountryStateCityListsResponse getCountryStateCityListsResponse, Response response) {
                // Result, cities and size are checked in that order, so a reply lacking the result
                // object or the city list produces no callback instead of a NullPointerException.
                if(getCountryStateCityListsResponse.getResult()!=null && getCountryStateCityListsResponse.getResult().getCities()!=null && getCountryStateCityListsResponse.getResult().getCities().size()>0){
                    onGetCityListsResponse.onSuccessfully(getCountryStateCityListsResponse.getResult().getCities());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Fetches the sub-categories matching param; as in the other lookups, the listener is called
     * only with a non-empty list.
     */
    @Override
    public void getTalentSubCategory(final Activity activity, GetTalentSubCategoriesByTIDParam param, final PostJobPresentor.OnGetTalentSubCategory onGetTalentSubCategory) {
        RetroUtils.getHostAdapter(activity, "https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getTalentSubCategory(param, new Callback<GetTalentSubCategoriesByTIDResponse>() {
            @Override
            public void success(GetTalentSubCategoriesByTIDResponse getTalentSubCategoriesByTIDResponse, Response response) {
                if(getTalentSubCategoriesByTIDResponse.getResult()!=null && getTalentSubCategoriesByTIDResponse.getResult().size()>0){
                    onGetTalentSubCategory.onGetTalentSubCategorySuccessfully(getTalentSubCategoriesByTIDResponse.getResult());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * activity need not be final here because it is only passed to RetroUtils and never used
     * inside the callback.
     */
    @Override
    public void getAllLanguage(Activity activity,final PostJobPresentor.OnGetAllLanguageResponse onGetAllLanguageResponse) {
        RetroUtils.getHostAdapter(activity, "https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getAllLanguage(new Callback<GetAllLanguageResponse>() {
            @Override
            public void success(GetAllLanguageResponse getAllLanguageResponse, Response response) {
                if(getAllLanguageResponse.getResult()!=null && getAllLanguageResponse.getResult().size()>0){
                    onGetAllLanguageResponse.onGetAllLanguageSuccessfully(getAllLanguageResponse.getResult());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
