/*
 * Drives a screen of job applications. getPostedJobTittleList loads the user's posted job titles
 * into a list adapter headed by a prompt entry, getViewApplicationList loads matching applications
 * into a grid adapter, and addWish adds a person to the user's wishlist. Each request passes this
 * presenter to the interactor, which replies through success and failure callbacks; despite
 * near-identical names, onSuccessfully fills the title list, onSucessfully fills the grid, onFaill
 * reports an empty grid and onFail reports no record found. Offline, both list requests close the
 * progress indicator and report no internet.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.adapters.GetPostedJobListAdapter;
import com.lannonor.adapters.GetViewApplicationListAdapter;
import com.lannonor.interactor.ViewApplicationInteractor;
import com.lannonor.interactorimpl.ViewApplicationInteractorImpl;
import com.lannonor.model.AddUpdateWishlistParam;
import com.lannonor.model.GetJobApplicationsByUserIDorJobIDParam;
import com.lannonor.model.GetJobApplicationsByUserIDorJobIDResponse;
import com.lannonor.model.GetPostedJobByUserIDParam;
import com.lannonor.model.GetPostedJobByUserIDResponse;
import com.lannonor.presentor.ViewApplicationPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.ViewApplicationView;

import java.util.List;

public class ViewApplicationPresentorImpl implements ViewApplicationPresentor,
        ViewApplicationPresentor.OnGetPostJonTittleList,ViewApplicationPresentor.OnGetViewApplicationList,
        ViewApplicationPresentor.OnAddWishListResponse{

    Activity activity;

    ViewApplicationView viewApplicationView;

    ViewApplicationInteractor viewApplicationInteractor;

    public ViewApplicationPresentorImpl(Activity activity, ViewApplicationView viewApplicationView) {
        this.activity = activity;
        this.viewApplicationView = viewApplicationView;
        this.viewApplicationInteractor=new ViewApplicationInteractorImpl();
    }

    @Override
    public void addWish(Integer id) {

        AddUpdateWishlistParam addUpdateWishlistParam=new AddUpdateWishlistParam();
        addUpdateWishlistParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity,"USER_ID","0")));
        addUpdateWishlistParam.setArtistID(id);

        // No connectivity check or progress indicator is used here; the reply goes to
        // onAddWishSuccessfully or onFailAddWishList.
        this.viewApplicationInteractor.addWishListed(activity,addUpdateWishlistParam,this);
    }

    @Override
    public void getPostedJobTittleList() {

        // Unlike getViewApplicationList, this method does not open the progress indicator itself,
        // yet it closes it on the offline path and in onSuccessfully.
        if(CommonUtils.isOnline(activity)){

            GetPostedJobByUserIDParam getPostedJobByUserIDParam=new GetPostedJobByUserIDParam();

            getPostedJobByUserIDParam.setId(Integer.parseInt(PreferenceHandler.readString(activity,"USER_ID","0")));

            this.viewApplicationInteractor.getPostedJobTittle(activity,getPostedJobByUserIDParam,this);

        }else{

            this.viewApplicationView.hideProgress();
            this.viewApplicationView.noInternet();
        }
    }

    @Override
    public void getViewApplicationList(String searchText) {

        this.viewApplicationView.showProgress();

        if(CommonUtils.isOnline(activity)){

            GetJobApplicationsByUserIDorJobIDParam getJobApplicationsByUserIDorJobIDParam=new GetJobApplicationsByUserIDorJobIDParam();

            getJobApplicationsByUserIDorJobIDParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity,"USER_ID","0")));
            // The search text is sent unchanged as the job id, so the applications returned depend
            // entirely on what the caller passes.
            getJobApplicationsByUserIDorJobIDParam.setJobID(searchText);

            this.viewApplicationInteractor.getViewApplicationUser(activity,getJobApplicationsByUserIDorJobIDParam,this);


        }else{

            this.viewApplicationView.hideProgress();
            this.viewApplicationView.noInternet();
        }

    }

    @Override
    public void onSuccessfully(List<GetPostedJobByUserIDResponse.Result> results) {

        // The outer response object exists only because Result is an inner class, and creating one
        // with .new needs an enclosing instance.
        GetPostedJobByUserIDResponse getPostedJobByUserIDResponse=new GetPostedJobByUserIDResponse();

        // Placeholder entry shown as the first item of the job title list
        GetPostedJobByUserIDResponse.Result result=getPostedJobByUserIDResponse.new Result();
        result.setTitle(activity.getString(R.string.enter_search_job_tittle));

        // Inserting at index 0 shifts the real jobs down one place, so three returned jobs become
        // four rows with the prompt first; it also changes the interactor's list in place, which
        // must therefore be modifiable or add throws UnsupportedOperationException.
        results.add(0,result);

        this.viewApplicationView.hideProgress();

        GetPostedJobListAdapter getPostedJobListAdapter=new GetPostedJobListAdapter(results,activity);

        this.viewApplicationView.setAdapter(getPostedJobListAdapter);
    }

    @Override
    public void onSucessfully(List<GetJobApplicationsByUserIDorJobIDResponse.Result> viewApplicationUser) {

        this.viewApplicationView.hideProgress();

        // The grid adapter also receives the view, as the search adapter does.
        GetViewApplicationListAdapter getViewApplicationListAdapter=new GetViewApplicationListAdapter(activity,viewApplicationUser,viewApplicationView);

        this.viewApplicationView.setGridAdapter(getViewApplicationListAdapter);
    }

    @Override
    public void onFaill(String message) {

        this.viewApplicationView.hideProgress();
        this.viewApplicationView.gridListEmpty(message);

    }

    @Override
    public void onFail(String message) {

        this.viewApplicationView.hideProgress();
        this.viewApplicationView.noRecordFound(message);
    }

    @Override
    public void onAddWishSuccessfully(String message) {

        this.viewApplicationView.setMessage(message);
        // Only a successful wishlist add moves the screen on with goNext; a failure just shows its
        // message.
        this.viewApplicationView.goNext();
    }

    @Override
    public void onFailAddWishList(String message) {

        this.viewApplicationView.setMessage(message);
    }
}
