/*
 * Contract for signing in, either with credentials in LoginParam or with a Google account through
 * ManageSocialUserParam. Each method reports to its own presenter callback.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.LoginParam;
import com.lannonor.model.ManageSocialUserParam;
import com.lannonor.presentor.LoginPresentor;

public interface LoginInteractor {
    void login(Activity activity, LoginParam loginParam, LoginPresentor.OnLoginResponse onLoginResponse);
    void googleLogin(Activity activity, ManageSocialUserParam manageSocialUserParam, LoginPresentor.OnGoogleResponse onGoogleResponse);
}
