/*
 * Fetches the user's profile with the given ProfileParam and passes the profile result to the
 * side-menu presenter's successfully callback.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.SideMenuInteractor;
import com.lannonor.model.ProfileParam;
import com.lannonor.model.ProfileResponse;
import com.lannonor.presentor.SideMenuPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SideMenuInteractorImpl implements SideMenuInteractor {
    /**
     * Returns immediately; the listener runs later, from the Retrofit callback, once the profile
     * reply arrives.
     */
    @Override
    public void getUserName(Activity activity, ProfileParam profileParam, final SideMenuPresentor.OnGetUserInfo onGetUserInfo) {
        ApiEndpointInterface apiService =
                RetroUtils.getHostAdapter(activity, "https://ws.example/service1.svc").create(ApiEndpointInterface.class);

        apiService.getProfile(profileParam, new Callback<ProfileResponse>() {
            @Override
            public void success(ProfileResponse profileResponse, Response response) {
                // If the result is null, no listener method is called.
                if(profileResponse.getResult()!=null){
                    onGetUserInfo.successfully(profileResponse.getResult());
                }

            }

            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });

    }
}
