/*
 * Sends talent-search, category, language, sub-category and wishlist requests to one fixed service
 * URL and hands each outcome to the matching presenter listener. Each method gets an
 * ApiEndpointInterface through RetroUtils using the calling Activity, sends its parameter, and
 * reacts asynchronously in a Retrofit Callback. No state is kept between calls, so the methods may
 * be called in any order. A list reply counts as success only when its result list is non-null and
 * non-empty, while the wishlist reply only needs a non-null result.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.SearchTalentInteractor;
import com.lannonor.model.AddUpdateWishlistParam;
import com.lannonor.model.AddUpdateWishlistResponse;
import com.lannonor.model.GetAllLanguageResponse;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDParam;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;
import com.lannonor.model.SearchTalentsParam;
import com.lannonor.model.SearchTalentsResponse;
import com.lannonor.presentor.SearchTalentPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchTalentInteractorImpl implements SearchTalentInteractor{
    /**
     * Searches talents with the given parameter and returns at once; onSearchTalentResponse is
     * called later, from the Retrofit callback.
     */
    @Override
    public void searchTalent(Activity activity, SearchTalentsParam searchTalentsParam, final SearchTalentPresentor.OnSearchTalentResponse onSearchTalentResponse) {
        // The service proxy is built again on every call from the Activity and the fixed base URL;
        // nothing is held in fields.
        ApiEndpointInterface apiService =
                RetroUtils.getHostAdapter(activity, "https://ws.example/service1.svc").create(ApiEndpointInterface.class);

        apiService.searchtalents(searchTalentsParam, new Callback<SearchTalentsResponse>() {
            @Override
            public void success(SearchTalentsResponse searchTalentsResponse, Response response) {
                // Success needs a non-null, non-empty result list. A reply with a null list or
                // zero entries goes to onfail with the server's own message text instead of the
                // list.
                if(searchTalentsResponse.getResult()!=null&&searchTalentsResponse.getResult().size()>0){
                    onSearchTalentResponse.onSuccessfully(searchTalentsResponse.getResult());
                }else{
                    onSearchTalentResponse.onfail(searchTalentsResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // On a transport or HTTP error, the listener gets the localized server_error text
                // rather than any text from the response.
                onSearchTalentResponse.onfail(activity.getString(R.string.server_error));
            }
        });

    }

    /**
     * Loads every talent category; only a non-empty result list reaches the listener, through
     * onSuccessfull.
     */
    @Override
    public void getAllTalentCategory(Activity activity, final SearchTalentPresentor.OnGetAllTalentCategoryResponse onGetAllTalentCategoryResponse) {
        ApiEndpointInterface apiService =
                RetroUtils.getHostAdapter(activity, "https://ws.example/service1.svc").create(ApiEndpointInterface.class);

        apiService.getAllTalentcategory(new Callback<GetAllTalentCategoryResponse>() {
            @Override
            public void success(GetAllTalentCategoryResponse getAllTalentCategoryResponse, Response response) {
                // If the list is null or empty, no listener method is called.
                if (getAllTalentCategoryResponse.getResult()!=null&&getAllTalentCategoryResponse.getResult().size()>0){
                    onGetAllTalentCategoryResponse.onSuccessfull(getAllTalentCategoryResponse.getResult());
                }
            }
            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });
    }

    /**
     * Loads the language list by the same rule as the categories and reports it through
     * onLaguageSuccessfully.
     */
    @Override
    public void getAllLanguage(Activity activity, final SearchTalentPresentor.OnGetAllLanguageResponse onGetAllLanguageResponse) {
        ApiEndpointInterface apiService =
                RetroUtils.getHostAdapter(activity, "https://ws.example/service1.svc").create(ApiEndpointInterface.class);

        apiService.getAllLanguage(new Callback<GetAllLanguageResponse>() {
            @Override
            public void success(GetAllLanguageResponse getAllLanguageResponse, Response response) {
                if(getAllLanguageResponse.getResult()!=null&&getAllLanguageResponse.getResult().size()>0  ){
                    onGetAllLanguageResponse.onLaguageSuccessfully(getAllLanguageResponse.getResult());
                }
            }
            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });

    }

    /**
     * Fetches the sub-categories selected by the parameter. Unlike the category and language
     * loads, both an empty reply and a request error reach onGetTalentFailResponse.
     */
    @Override
    public void getTalentSubCategory(Activity activity, GetTalentSubCategoriesByTIDParam getTalentSubCategoriesByTIDParam, final SearchTalentPresentor.OnGetTalentSubCategory onGetTalentSubCategory) {
        ApiEndpointInterface apiService =
                RetroUtils.getHostAdapter(activity, "https://ws.example/service1.svc").create(ApiEndpointInterface.class);

        apiService.getTalentSubCategory(getTalentSubCategoriesByTIDParam, new Callback<GetTalentSubCategoriesByTIDResponse>() {
            @Override
            public void success(GetTalentSubCategoriesByTIDResponse getTalentSubCategoriesByTIDResponse, Response response) {
                if(getTalentSubCategoriesByTIDResponse.getResult()!=null&&getTalentSubCategoriesByTIDResponse.getResult().size()>0  ){
                    onGetTalentSubCategory.onGetTalentSubCategorySuccessfully(getTalentSubCategoriesByTIDResponse.getResult());
                }else{
                    onGetTalentSubCategory.onGetTalentFailResponse(getTalentSubCategoriesByTIDResponse.getMessage());
                }
            }
            @Override
            public void failure(RetrofitError retrofitError) {
                onGetTalentSubCategory.onGetTalentFailResponse(activity.getString(R.string.server_error));
            }
        });


    }

    /**
     * Adds or updates a wishlist entry through addUpdateWishList.
     */
    @Override
    public void addWishList(Activity activity, AddUpdateWishlistParam addUpdateWishlistParam, final SearchTalentPresentor.OnAddWishListResponse onAddWishListResponse) {
        ApiEndpointInterface apiService =
                RetroUtils.getHostAdapter(activity, "https://ws.example/service1.svc").create(ApiEndpointInterface.class);

        apiService.addUpdateWishList(addUpdateWishlistParam, new Callback<AddUpdateWishlistResponse>() {
            @Override
            public void success(AddUpdateWishlistResponse addUpdateWishlistResponse, Response response) {
                // Only a non-null result is checked, with no size test. On success the listener
                // receives the server's message text, not the result object.
                if(addUpdateWishlistResponse.getResult()!=null  ){
                    onAddWishListResponse.onAddWishSuccessfully(addUpdateWishlistResponse.getMessage());
                }else{
                    onAddWishListResponse.onFailAddWishList(addUpdateWishlistResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                onAddWishListResponse.onFailAddWishList(activity.getString(R.string.server_error));
            }
        });
    }
}
