/*
 * Serves a profile screen: it loads location and talent lookup lists, fetches a profile and saves
 * edited user details. Each of these is one request on the ApiEndpointInterface proxy built from
 * RetroUtils.getHostAdapter for the shared service address. Every method creates its adapter
 * afresh, returns before the reply arrives and delivers the outcome to a ProfileScreenPresentor
 * listener from inside an anonymous Callback, so the class holds no state. Countries, states and
 * cities all come from the single getCountryStateList endpoint; the param decides which list is
 * filled, and each method reads just its own list from the result. getProfile and
 * updateUserDetails report failures as message strings, while the lookup methods call their
 * listener only from success.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.ProfileScreenInteractor;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDParam;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;
import com.lannonor.model.ProfileParam;
import com.lannonor.model.ProfileResponse;
import com.lannonor.model.RegisterParam;
import com.lannonor.model.RegisterResponse;
import com.lannonor.model.UpdateProfileParam;
import com.lannonor.presentor.ProfileScreenPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProfileScreenInteractorImpl implements ProfileScreenInteractor {
    @Override
    public void updateProfile(Activity activity, UpdateProfileParam param, ProfileScreenPresentor.OnProfileLoadComplete onProfileLoadComplete) {

    }

    /**
     * The country list is selected through param on the shared getCountryStateList endpoint, and
     * only getCountries() of the result is read.
     */
    @Override
    public void getAllCountriesLists(final Activity activity, GetCountryStateCityListsParam param, final ProfileScreenPresentor.OnGetCountryListResponse onGetCountryListResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc")
                .create(ApiEndpointInterface.class).getCountryStateList(param,new Callback<GetCountryStateCityListsResponse>() {
            @Override
            public void success(GetCountryStateCityListsResponse getCountryStateCityListsResponse, Response response) {

                if (getCountryStateCityListsResponse.getResult().getCountries() != null && getCountryStateCityListsResponse.getResult().getCountries().size()>0) {
                    onGetCountryListResponse.onCountrySuccessfully(getCountryStateCityListsResponse.getResult().getCountries());
                }
                else{
                    onGetCountryListResponse.onCountrySuccessfully(getCountryStateCityListsResponse.getResult().getCountries());
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * States are fetched with the same endpoint as countries; the param must request states, since
     * only getStates() of the result is read here.
     */
    @Override
    public void getStatesLists(final Activity activity,GetCountryStateCityListsParam getCountryStateCityListsParam,final ProfileScreenPresentor.OnGetStateResponse onGetStateResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc")
                .create(ApiEndpointInterface.class).getCountryStateList(getCountryStateCityListsParam, new Callback<GetCountryStateCityListsResponse>() {
            @Override
            public void success(GetCountryStateCityListsResponse getCountryStateCityListsResponse, Response response) {

                // Result, states and size are checked in that order, so a reply missing either
                // object or carrying an empty list leaves onStateSuccessfully uncalled.
                if (getCountryStateCityListsResponse.getResult() != null && getCountryStateCityListsResponse.getResult().getStates() != null && getCountryStateCityListsResponse.getResult().getStates().size()>0) {
                    onGetStateResponse.onStateSuccessfully(getCountryStateCityListsResponse.getResult().getStates());
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * Cities come from the same endpoint as states and countries and are chosen through
     * getCountryStateCityListsParam.
     */
    @Override
    public void getAllCityLists(final Activity activity,GetCountryStateCityListsParam getCountryStateCityListsParam, final ProfileScreenPresentor.OnGetCityListsResponse onGetCityListsResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getCountryStateList(getCountryStateCityListsParam, new Callback<GetCountryStateCityListsResponse>() {
            @Override
            public void success(GetCountryStateCityListsResponse getCountryStateCityListsResponse, Response response) {
                if(getCountryStateCityListsResponse.getResult().getCities()!=null && getCountryStateCityListsResponse.getResult().getCities().size()>0){
                    onGetCityListsResponse.onSuccessfully(getCountryStateCityListsResponse.getResult().getCities());
                }
                else{
                    onGetCityListsResponse.onSuccessfully(getCountryStateCityListsResponse.getResult().getCities());
                }
            }
            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * This is the same unfiltered talent category request the other screens make; activity need
     * not be final because the callback never touches it.
     */
    @Override
    public void getAllTalentCategory(Activity activity, final ProfileScreenPresentor.OnGetAllTalentCategoryResponse onGetAllTalentCategoryResponse) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc")
                .create(ApiEndpointInterface.class).getAllTalentcategory(new Callback<GetAllTalentCategoryResponse>() {
            @Override
            public void success(GetAllTalentCategoryResponse getAllTalentCategoryResponse, Response response) {
                // Only a present, non-empty category list reaches onSuccessfull.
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
     * Returns the sub-categories for the category identified by the param; an empty or missing
     * list produces no callback.
     */
    @Override
    public void getTalentSubCategory(Activity activity,GetTalentSubCategoriesByTIDParam getTalentSubCategoriesByTIDParam,final ProfileScreenPresentor.OnGetTalentSubCategory onGetTalentSubCategory) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getTalentSubCategory(getTalentSubCategoriesByTIDParam, new Callback<GetTalentSubCategoriesByTIDResponse>() {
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
     * Saves the user's edited details by sending RegisterParam to the register endpoint, the same
     * call RegisterInteractorImpl uses for sign-up.
     */
    @Override
    public void updateUserDetails(Activity activity, RegisterParam param, final ProfileScreenPresentor.OnUpdateUserDetail onUpdateUserDetail) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).register(param, new Callback<RegisterResponse>() {
            @Override
            public void success(RegisterResponse registerResponse, Response response) {
                // A non-null result counts as success, yet the listener gets the server message
                // rather than the result, so the screen receives text only.
                if(registerResponse.getResult()!=null){
                    onUpdateUserDetail.onUpdateDetailsSuccessfully(registerResponse.getMessage());
                }
                else {
                    onUpdateUserDetail.onFailUpdate(registerResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport and conversion errors are replaced by the localized server_error text.
                onUpdateUserDetail.onFailUpdate(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Fetches a profile for the user described by param and passes the result object itself to
     * onSuccesssfullyLoad.
     */
    @Override
    public void getProfile(final Activity activity, ProfileParam param, final ProfileScreenPresentor.OnProfileLoadComplete onProfileLoadComplete) {
        RetroUtils.getHostAdapter(activity,"https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getProfile(param, new Callback<ProfileResponse>() {
            @Override
            public void success(ProfileResponse profileResponse, Response response) {
                // Without a result, the server's message goes to onFail. That is the same method
                // that receives server_error on transport failure, so the listener cannot tell the
                // two apart by method.
                if(profileResponse.getResult()!=null){
                    onProfileLoadComplete.onSuccesssfullyLoad(profileResponse.getResult());
                }
                else{
                    onProfileLoadComplete.onFail(profileResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onProfileLoadComplete.onFail(activity.getString(R.string.server_error));
            }
        });

    }




}
