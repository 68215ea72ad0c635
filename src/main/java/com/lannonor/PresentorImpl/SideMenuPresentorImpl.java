/*
 * Loads the signed-in user's profile for a side menu: getUserInfo checks connectivity, builds a
 * ProfileParam from the user id in preferences and asks the interactor, with this presenter as
 * callback, and successfully forwards the returned result to the view.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;

import com.lannonor.interactor.SideMenuInteractor;
import com.lannonor.interactorimpl.SideMenuInteractorImpl;
import com.lannonor.model.ProfileParam;
import com.lannonor.model.ProfileResponse;
import com.lannonor.presentor.SideMenuPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.SideMenuView;

public class SideMenuPresentorImpl implements SideMenuPresentor,SideMenuPresentor.OnGetUserInfo {

    Activity activity;

    SideMenuView sideMenuView;

    SideMenuInteractor sideMenuInteractor;

    public SideMenuPresentorImpl(Activity activity, SideMenuView sideMenuView) {
        this.activity = activity;

        this.sideMenuView = sideMenuView;

        this.sideMenuInteractor=new SideMenuInteractorImpl();
    }

    @Override
    public void getUserInfo() {

        if(CommonUtils.isOnline(activity)){
            ProfileParam getUserProfileParam=new ProfileParam();

            // A missing USER_ID entry falls back to "0", so the request is then sent for user 0.
            getUserProfileParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity,"USER_ID","0")));

            // The reply is delivered to successfully below, the only callback this class
            // implements.
            this.sideMenuInteractor.getUserName(activity,getUserProfileParam,this);

        }else{
            this.sideMenuView.noInternet();
        }
    }

    @Override
    public void successfully(ProfileResponse.Result data) {

        this.sideMenuView.getUserInfo(data);
    }
}
