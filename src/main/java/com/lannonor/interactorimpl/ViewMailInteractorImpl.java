/*
 * Asks the service to delete the recruiter applications described by the parameter and reports the
 * outcome to the view-mail presenter's OnDeleteCompleted listener. The call returns at once, and
 * the Retrofit Callback later invokes either successfully or fail.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.ViewMailInteractor;
import com.lannonor.model.DeleteRecruiterApplicationsParam;
import com.lannonor.model.DeleteRecruiterApplicationsResponse;
import com.lannonor.presentor.ViewMailPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewMailInteractorImpl implements ViewMailInteractor {
    @Override
    public void deleteApplication(Activity activity, DeleteRecruiterApplicationsParam deleteRecruiterApplicationsParam, final ViewMailPresentor.OnDeleteCompleted onDeleteCompleted) {
        // A new service proxy is built on each call from the Activity and the fixed base URL.
        ApiEndpointInterface apiService =
                RetroUtils.getHostAdapter(activity,"https://ws.example/service1.svc").create(ApiEndpointInterface.class);

        apiService.deleteApplications(deleteRecruiterApplicationsParam, new Callback<DeleteRecruiterApplicationsResponse>() {
            @Override
            public void success(DeleteRecruiterApplicationsResponse deleteRecruiterApplicationsResponse, Response response) {
                // Only a non-null result counts as a completed delete. In either branch the
                // listener receives the server's message text, not the result.
                if(deleteRecruiterApplicationsResponse.getResult()!=null  ){
                    onDeleteCompleted.successfully(deleteRecruiterApplicationsResponse.getMessage());
                }else{
                    onDeleteCompleted.fail(deleteRecruiterApplicationsResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // Transport or HTTP errors pass the localized server_error string instead of any
                // server message.
                onDeleteCompleted.fail(activity.getString(R.string.server_error));
            }
        });
    }
}
