/*
 * getJobPostData takes no arguments; OnJobPostResponse declares the posted-job Result list and a
 * failure message.
 */
package com.lannonor.presentor;

import com.lannonor.model.GetPostedJobByUserIDResponse;

import java.util.List;

public interface PostedJobPresentor {

    public void getJobPostData();

    interface OnJobPostResponse {

        public void onSuccessfully(List<GetPostedJobByUserIDResponse.Result> list );

        public void onFail(String message);


    }









}
