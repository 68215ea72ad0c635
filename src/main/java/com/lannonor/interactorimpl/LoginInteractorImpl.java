/*
 * Logs a user in, either with credentials or with a social account, through the remote service,
 * and records the session locally. On an accepted reply, each method writes the user ID, user
 * type, recruit permission and a logged-in flag to PreferenceHandler storage before notifying the
 * LoginPresentor listener, so code that reacts to the callback can read those values. Server
 * rejections pass the server's message to onFail, and transport errors pass the localized
 * server_error string.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.LoginInteractor;
import com.lannonor.model.LoginParam;
import com.lannonor.model.LoginResponse;
import com.lannonor.model.ManageSocialUserParam;
import com.lannonor.model.ManageSocialUserResponse;
import com.lannonor.presentor.LoginPresentor;
import com.lannonor.utils.PreferenceHandler;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginInteractorImpl implements LoginInteractor
{
    @Override
    public void login(final Activity activity, LoginParam loginParam, final LoginPresentor.OnLoginResponse onLoginResponse)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                 .create(ApiEndpointInterface.class)
                 .login(loginParam, new Callback<LoginResponse>() {
                       @Override
                       public void success(LoginResponse loginResponse, Response response) {

                           // The user ID is checked three ways. A missing result, a null ID and
                           // the literal text "null" all count as a failed login, so a reply that
                           // serialises an absent ID as the string "null" is rejected.
                           if (loginResponse.getResult() != null && loginResponse.getResult().getUserID() != null && !loginResponse.getResult().getUserID().equals("null"))
                           {
                                // String concatenation stores the ID in text form under USER_ID.
                                // The same conversion is used for the values passed to the
                                // listener below.
                                PreferenceHandler.writeString(activity, "USER_ID", ""+loginResponse.getResult().getUserID());
                                PreferenceHandler.writeBoolean(activity, "IS_LOGIN",true);
                                PreferenceHandler.writeString(activity,PreferenceHandler.USER_TYPE,""+loginResponse.getResult().getUsertype());
                                PreferenceHandler.writeBoolean(activity,PreferenceHandler.CAN_RECRUIT,loginResponse.getResult().isCanRecruit());
                                // The preferences are written before the listener runs, and the
                                // listener receives the ID and user type as strings.
                                onLoginResponse.onSuccessfullyLogin(""+loginResponse.getResult().getUserID(),""+loginResponse.getResult().getUsertype());
                           }
                           else
                           {
                                onLoginResponse.onFail(loginResponse.getMessage());
                           }
                       }

                       @Override
                       public void failure(RetrofitError error) {
                            onLoginResponse.onFail(activity.getString(R.string.server_error));
                       }
                 });
    }

    @Override
    public void googleLogin(final Activity activity, ManageSocialUserParam manageSocialUserParam, final LoginPresentor.OnGoogleResponse onGoogleResponse)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .loginWithSocialUser(manageSocialUserParam, new Callback<ManageSocialUserResponse>() {
                    @Override
                    public void success(ManageSocialUserResponse manageSocialUserResponse, Response response) {

                        // The social login accepts any non-null result without checking the user
                        // ID, so it stores whatever ID the reply holds. Its success callback gets
                        // the server message rather than the ID.
                        if (manageSocialUserResponse.getResult() != null)
                        {
                            PreferenceHandler.writeString(activity,"USER_ID",""+manageSocialUserResponse.getResult().getUserID());
                            PreferenceHandler.writeString(activity,PreferenceHandler.USER_TYPE,""+manageSocialUserResponse.getResult().getUsertype());
                            PreferenceHandler.writeBoolean(activity,PreferenceHandler.CAN_RECRUIT,manageSocialUserResponse.getResult().getCanRecruit());
                            PreferenceHandler.writeBoolean(activity, "IS_LOGIN",true);
                            onGoogleResponse.onSuccessfullyGoogleLogin(manageSocialUserResponse.getMessage());
                        }
                        else
                        {
                            onGoogleResponse.onFail(manageSocialUserResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onGoogleResponse.onFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
