/*
 * Loads the signed-in user's wishlist and removes artists from it, sending each request through
 * MyWishListInteractorImpl with this object as the listener. Both requests take their user id from
 * the "USER_ID" preference, which falls back to "0" when nothing is stored. A loaded list is
 * wrapped in a GetMyListAdapter that is also handed the view, so the adapter can call back into
 * the screen. A delete shows its message and then calls goNext, whether it succeeds or fails.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;

import com.lannonor.adapters.GetMyListAdapter;
import com.lannonor.interactor.MyWishListInteractor;
import com.lannonor.interactorimpl.MyWishListInteractorImpl;
import com.lannonor.model.DeleteFromWishlistParam;
import com.lannonor.model.GetWishListByUserIDParam;
import com.lannonor.model.GetWishListByUserIDResponse;
import com.lannonor.presentor.MyWishListPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.MyWishListView;

import java.util.List;

public class MyWishListPresentorImpl implements MyWishListPresentor, MyWishListPresentor.OnMyWishListResponse, MyWishListPresentor.OnDeleteWishListResponse {
    Activity activity;
    MyWishListView myWishListView;
    MyWishListInteractor myWishListInteractor;

    public MyWishListPresentorImpl(Activity activity, MyWishListView myWishListView) {
        this.activity = activity;
        this.myWishListView = myWishListView;
        myWishListInteractor = new MyWishListInteractorImpl();
    }

    @Override
    public void deleteWishList(Integer id) {
        DeleteFromWishlistParam deleteFromWishlistParam=new DeleteFromWishlistParam();
        // The stored id is a string, so it is parsed back to an int; with nothing stored, the
        // default makes this 0.
        deleteFromWishlistParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
        deleteFromWishlistParam.setArtistID(id);
        myWishListInteractor.deleteWishList(activity,deleteFromWishlistParam,this);
    }

    @Override
    public void getWishList() {
        myWishListView.showProgress();
        if (CommonUtils.isOnline(activity)) {
            GetWishListByUserIDParam getWishListByUserIDParam=new GetWishListByUserIDParam();
            getWishListByUserIDParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
            myWishListInteractor.getMyWishList(activity,getWishListByUserIDParam,this);
        }else{
            myWishListView.noInternet();
        }
    }


    @Override
    public void onSuccessfully(List<GetWishListByUserIDResponse.Result> data) {
        myWishListView.hideProgress();
        // The adapter gets the view as well as the list so its rows can talk back to the screen.
        GetMyListAdapter getMyListAdapter=new GetMyListAdapter(activity,data,myWishListView);
        myWishListView.setAdapter(getMyListAdapter);
    }

    @Override
    public void onFail(String message) {

        myWishListView.setErrorMessage(message);
    }

    @Override
    public void onDeleteWishSuccessfully(String message) {
        myWishListView.setMessage(message);
        myWishListView.goNext();
    }

    /**
     * A failed delete is handled the same way as a successful one: message first, then goNext.
     */
    @Override
    public void onFailAddWishList(String message) {
        myWishListView.setMessage(message);
        myWishListView.goNext();
    }
}
