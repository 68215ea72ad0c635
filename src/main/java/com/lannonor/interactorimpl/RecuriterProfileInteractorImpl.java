/*
 * Backs a recruiter profile screen: it loads city and talent category lists, fetches the
 * recruiter's profile and saves it. Each of these is one request on the ApiEndpointInterface proxy
 * from RetroUtils.getHostAdapter for the shared service address. Calls are independent and
 * asynchronous; each returns at once, the outcome reaches a RecuriterProfilePresentor listener
 * from an anonymous Callback, and nothing is shared between them. City and category lists are
 * forwarded only when present and non-empty. The profile save and fetch report failures as
 * strings, but they word transport errors differently.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.RecuriterProfileInteractor;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.ManageRecruiterParam;
import com.lannonor.model.ManageRecruiterResponse;
import com.lannonor.model.ProfileParam;
import com.lannonor.model.ProfileResponse;
import com.lannonor.presentor.RecuriterProfilePresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecuriterProfileInteractorImpl implements RecuriterProfileInteractor {
    /**
     * Cities are read from the shared getCountryStateList endpoint; the param decides which list
     * the server fills.
     */
    @Override
    public void getAllCityLists(final Activity activity, GetCountryStateCityListsParam getCountryStateCityListsParam, final RecuriterProfilePresentor.OnGetCityListsResponse onGetCityListsResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getCountryStateList(getCountryStateCityListsParam,new Callback<GetCountryStateCityListsResponse>() {
            @Override
            public void success(GetCountryStateCityListsResponse getCountryStateCityListsResponse, Response response) {
                // Checking result, then cities, then size keeps a partial reply from throwing and
                // sends nothing for an empty list.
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
     * Saves the recruiter profile described by ManageRecruiterParam.
     */
    @Override
    public void recruiterProfile(final Activity activity, ManageRecruiterParam param, final RecuriterProfilePresentor.OnRecruiterProfileResponse onRecruiterProfileResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).recruiterProfile(param, new Callback<ManageRecruiterResponse>() {
            @Override
            public void success(ManageRecruiterResponse manageRecruiterResponse, Response response) {
                // A non-null result is taken as success; in either branch the listener receives
                // the server's message text, not the result object.
                if(manageRecruiterResponse.getResult()!=null){
                    onRecruiterProfileResponse.onSuccessfully(manageRecruiterResponse.getMessage());
                }
                else{
                    onRecruiterProfileResponse.onFailResponse(manageRecruiterResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onRecruiterProfileResponse.onFailResponse(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * This is the same unfiltered talent category request the other interactors use, and it
     * forwards only a non-empty list.
     */
    @Override
    public void getAllTalentCategory(final Activity activity, final RecuriterProfilePresentor.OnGetAllTalentCategoryResponse onGetAllTalentCategoryResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getAllTalentcategory(new Callback<GetAllTalentCategoryResponse>() {
            @Override
            public void success(GetAllTalentCategoryResponse getAllTalentCategoryResponse, Response response) {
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
     * Reads the profile through the same getProfile endpoint the profile screen uses and passes
     * the ProfileResponse result on success.
     */
    @Override
    public void getRecruiterProfile(Activity activity, ProfileParam param, final RecuriterProfilePresentor.OnGetRecruiterProfileResponse onGetRecruiterProfileResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getProfile(param, new Callback<ProfileResponse>() {
            @Override
            public void success(ProfileResponse profileResponse, Response response) {
                if(profileResponse.getResult()!=null){
                    onGetRecruiterProfileResponse.onGetProfileSuccessfully(profileResponse.getResult());
                }
                else {
                    onGetRecruiterProfileResponse.fail(profileResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Most other failure paths show the localized server_error text, but this one
                // passes error.toString(), so the listener gets the raw Retrofit error
                // description.
                onGetRecruiterProfileResponse.fail(error.toString());

            }
        });
    }
}
