/*
 * Loads the jobs the signed-in user has posted and shows them as a list. getJobPostData reads the
 * user id stored under "USER_ID" (default "0") and sends it through PostedJobInteractorImpl with
 * this object as the listener. onSuccessfully then wraps the returned rows in a
 * GetJobPostedRecyclerAdapter and hands it to the view.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;

import com.lannonor.adapters.GetJobPostedRecyclerAdapter;
import com.lannonor.interactor.PostedJobInteractor;
import com.lannonor.interactorimpl.PostedJobInteractorImpl;
import com.lannonor.model.GetPostedJobByUserIDParam;
import com.lannonor.model.GetPostedJobByUserIDResponse;
import com.lannonor.presentor.PostedJobPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.PostedJobView;

import java.util.List;

public class PostedJobPresentorImpl implements PostedJobPresentor,  PostedJobPresentor.OnJobPostResponse {

    Activity activity;
    PostedJobView postJobView;
    PostedJobInteractor postJobInteractor;


    public PostedJobPresentorImpl(Activity activity,PostedJobView postedJobView){
        this.activity=activity;
        this.postJobView=postedJobView;
        postJobInteractor=new PostedJobInteractorImpl();

    }
    @Override
    public void getJobPostData() {
        postJobView.showProgress();
        // Progress is shown before the connectivity check and hidden again at once when the device
        // is offline.
        if(CommonUtils.isOnline(activity)) {

            GetPostedJobByUserIDParam getPostedJobByUserIDParam=new GetPostedJobByUserIDParam();
            // The preference holds the id as a string; with nothing stored it parses to 0.
            getPostedJobByUserIDParam.setId(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID","0")));
            postJobInteractor.getPostJob(activity, getPostedJobByUserIDParam, this);
        }
        else
        {
            postJobView.hideProgress();
            postJobView.noInternet();
        }

    }

    @Override
    public void onSuccessfully(List<GetPostedJobByUserIDResponse.Result> data) {
        postJobView.hideProgress();
        GetJobPostedRecyclerAdapter getJobPostedRecyclerAdapter = new GetJobPostedRecyclerAdapter(activity,data);
        postJobView.setAdapter(getJobPostedRecyclerAdapter);
    }

    @Override
    public void onFail(String message) {
        // Reports the interactor's failure text through the view's message display.
        postJobView.setMessage(message);
    }
}
