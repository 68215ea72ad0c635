/*
 * Contract for loading the jobs a user has posted, which reports back through
 * PostedJobPresentor.OnJobPostResponse.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.GetPostedJobByUserIDParam;
import com.lannonor.presentor.PostedJobPresentor;

public interface PostedJobInteractor {
    public void getPostJob(Activity activity, GetPostedJobByUserIDParam param, PostedJobPresentor.OnJobPostResponse onJobPostResponse);
}
