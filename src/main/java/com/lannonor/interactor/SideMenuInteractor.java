/*
 * Contract for fetching the signed-in user's info for the side menu using ProfileParam.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.ProfileParam;
import com.lannonor.presentor.SideMenuPresentor;

public interface SideMenuInteractor {
    public void getUserName(Activity activity,ProfileParam profileParam,SideMenuPresentor.OnGetUserInfo onGetUserInfo);
}
