/*
 * Declares the application review contract: getPostedJobTittleList requests posted jobs,
 * getViewApplicationList requests applications for a job id passed as a String, and addWish takes
 * an Integer talent id. Three callback interfaces each declare one success method and one failure
 * method.
 */
package com.lannonor.presentor;

import com.lannonor.model.GetJobApplicationsByUserIDorJobIDResponse;
import com.lannonor.model.GetPostedJobByUserIDResponse;

import java.util.List;

public interface ViewApplicationPresentor {


    public void addWish(Integer talentId);


    public void getPostedJobTittleList();

    public void getViewApplicationList(String jobId);


    interface OnGetPostJonTittleList {

        public void onSuccessfully( List<GetPostedJobByUserIDResponse.Result> list);

        public void onFail(String message);

    }

    interface OnGetViewApplicationList {

        public void onSucessfully( List<GetJobApplicationsByUserIDorJobIDResponse.Result> list);

        public void onFaill(String message);

    }

    interface OnAddWishListResponse {

        public void onFailAddWishList(String message);

        public void onAddWishSuccessfully(String message);

    }




}
