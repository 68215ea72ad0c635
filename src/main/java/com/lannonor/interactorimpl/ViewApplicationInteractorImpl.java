/*
 * Loads a user's posted job titles and the applications for a job or user, and adds or updates
 * wishlist entries, all against the same fixed service URL. Each method gets an
 * ApiEndpointInterface from RetroUtils with the Activity, sends its parameter, and reports through
 * the presenter listener it was given, from an asynchronous Retrofit Callback. No state is shared
 * between the methods.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;
import android.util.Log;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.ViewApplicationInteractor;
import com.lannonor.model.AddUpdateWishlistParam;
import com.lannonor.model.AddUpdateWishlistResponse;
import com.lannonor.model.GetJobApplicationsByUserIDorJobIDParam;
import com.lannonor.model.GetJobApplicationsByUserIDorJobIDResponse;
import com.lannonor.model.GetPostedJobByUserIDParam;
import com.lannonor.model.GetPostedJobByUserIDResponse;
import com.lannonor.presentor.ViewApplicationPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewApplicationInteractorImpl implements ViewApplicationInteractor {
    /**
     * Fetches the jobs posted by the user through postJob. The activity is final so that the
     * anonymous callback can read string resources from it.
     */
    @Override
    public void getPostedJobTittle(final Activity activity, GetPostedJobByUserIDParam getPostedJobByUserIDParam, final ViewApplicationPresentor.OnGetPostJonTittleList onGetPostJonTittleList) {
        ApiEndpointInterface apiService =
                RetroUtils.getHostAdapter(activity, "https://ws.example/service1.svc").create(ApiEndpointInterface.class);

        apiService.postJob(getPostedJobByUserIDParam, new Callback<GetPostedJobByUserIDResponse>() {
            @Override
            public void success(GetPostedJobByUserIDResponse getPostedJobByUserIDResponse, Response response) {
                // A null or empty list is reported with the local no_record_found text instead of
                // the server's message. getText returns a CharSequence, which is why toString is
                // needed.
                if(getPostedJobByUserIDResponse.getResult()!=null&&getPostedJobByUserIDResponse.getResult().size()>0){
                    onGetPostJonTittleList.onSuccessfully(getPostedJobByUserIDResponse.getResult());
                }else{
                    onGetPostJonTittleList.onFail(activity.getText(R.string.no_record_found).toString());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // A request error reports the localized server_error text.
                onGetPostJonTittleList.onFail(activity.getString(R.string.server_error));
            }
        });

    }

    /**
     * Uses the same success rule as the wishlist call in SearchTalentInteractorImpl: a non-null
     * result counts as success, and in both branches the server's message is passed on.
     */
    @Override
    public void addWishListed(Activity activity, AddUpdateWishlistParam addUpdateWishlistParam, final ViewApplicationPresentor.OnAddWishListResponse onAddWishListResponse) {
        ApiEndpointInterface apiService =
                RetroUtils.getHostAdapter(activity, "https://ws.example/service1.svc").create(ApiEndpointInterface.class);

        apiService.addUpdateWishList(addUpdateWishlistParam, new Callback<AddUpdateWishlistResponse>() {
            @Override
            public void success(AddUpdateWishlistResponse addUpdateWishlistResponse, Response response) {
                if(addUpdateWishlistResponse.getResult()!=null  ){
                    onAddWishListResponse.onAddWishSuccessfully(addUpdateWishlistResponse.getMessage());
                }else{
                    onAddWishListResponse.onFailAddWishList(addUpdateWishlistResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                Log.e("gg","gg");
                onAddWishListResponse.onFailAddWishList(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Fetches the job applications matching the user or job ID in the parameter.
     */
    @Override
    public void getViewApplicationUser(Activity activity, GetJobApplicationsByUserIDorJobIDParam getJobApplicationsByUserIDorJobIDParam, final ViewApplicationPresentor.OnGetViewApplicationList onGetViewApplicationList) {
        ApiEndpointInterface apiService =
                RetroUtils.getHostAdapter(activity, "https://ws.example/service1.svc").create(ApiEndpointInterface.class);

        apiService.getviewApplicationList(getJobApplicationsByUserIDorJobIDParam, new Callback<GetJobApplicationsByUserIDorJobIDResponse>() {
            @Override
            public void success(GetJobApplicationsByUserIDorJobIDResponse getJobApplicationsByUserIDorJobIDResponse, Response response) {
                // A null or empty list goes to onFaill with the server's message. Request errors
                // go to onFaill with server_error.
                if(getJobApplicationsByUserIDorJobIDResponse.getResult()!=null&&getJobApplicationsByUserIDorJobIDResponse.getResult().size()>0){
                    onGetViewApplicationList.onSucessfully(getJobApplicationsByUserIDorJobIDResponse.getResult());
                }else{
                    onGetViewApplicationList.onFaill(getJobApplicationsByUserIDorJobIDResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                onGetViewApplicationList.onFaill(activity.getString(R.string.server_error));
            }
        });
    }
}
