/*
 * Contract behind the job applications screen. It loads the titles of a user's posted jobs, loads
 * applications by user or job ID, and adds an applicant to the wish list. Each call reports to its
 * own ViewApplicationPresentor callback.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.AddUpdateWishlistParam;
import com.lannonor.model.GetJobApplicationsByUserIDorJobIDParam;
import com.lannonor.model.GetPostedJobByUserIDParam;
import com.lannonor.presentor.ViewApplicationPresentor;

public interface ViewApplicationInteractor {
    public void getPostedJobTittle(Activity activity,GetPostedJobByUserIDParam data, ViewApplicationPresentor.OnGetPostJonTittleList onGetPostJonTittleList);
    public void getViewApplicationUser(Activity activity,GetJobApplicationsByUserIDorJobIDParam data, ViewApplicationPresentor.OnGetViewApplicationList onGetViewApplicationList);
   public void addWishListed(Activity activity, AddUpdateWishlistParam addUpdateWishlistParam, ViewApplicationPresentor.OnAddWishListResponse onAddWishListResponse );
}
