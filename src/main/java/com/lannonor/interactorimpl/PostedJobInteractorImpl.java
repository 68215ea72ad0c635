/*
 * Loads the jobs posted by the user given in GetPostedJobByUserIDParam and reports either the list
 * or a message to the PostedJobPresentor listener, asynchronously through a Retrofit Callback.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.PostedJobInteractor;
import com.lannonor.model.GetPostedJobByUserIDParam;
import com.lannonor.model.GetPostedJobByUserIDResponse;
import com.lannonor.presentor.PostedJobPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PostedJobInteractorImpl implements PostedJobInteractor {
    @Override
    public void getPostJob(final Activity activity, GetPostedJobByUserIDParam param, final PostedJobPresentor.OnJobPostResponse onJobPostResponse) {
        RetroUtils.getHostAdapter(activity, "https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).getPostJob(param, new Callback<GetPostedJobByUserIDResponse>() {
            @Override
            public void success(GetPostedJobByUserIDResponse getPostedJobByUserIDResponse, Response response) {
                // Unlike the lookup calls, an empty or missing list is not silent: it becomes
                // onFail with the localized no_record_found text. onFail therefore covers both an
                // empty reply and the server_error sent from failure.
                if(getPostedJobByUserIDResponse.getResult()!=null && getPostedJobByUserIDResponse.getResult().size()>0){
                    onJobPostResponse.onSuccessfully(getPostedJobByUserIDResponse.getResult());
                }
                else{
                    onJobPostResponse.onFail(activity.getText(R.string.no_record_found).toString());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onJobPostResponse.onFail(activity.getString(R.string.server_error));
            }
        });
    }
}
