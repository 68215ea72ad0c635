/*
 * getUserInfo takes no arguments; OnGetUserInfo declares only a success callback receiving
 * ProfileResponse.Result.
 */
package com.lannonor.presentor;

import com.lannonor.model.ProfileResponse;

public interface SideMenuPresentor {

    public void getUserInfo();

    interface OnGetUserInfo{

        public void successfully(ProfileResponse.Result result);

    }








}
