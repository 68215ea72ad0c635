/*
 * Registers a new user by sending RegisterParam to the register endpoint and reporting to the
 * RegisterPresentor listener, asynchronously through a Retrofit Callback.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.RegisterInteractor;
import com.lannonor.model.RegisterParam;
import com.lannonor.model.RegisterResponse;
import com.lannonor.presentor.RegisterPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterInteractorImpl implements RegisterInteractor {
    @Override
    public void register(final Activity activity, RegisterParam param, final RegisterPresentor.OnRegisterResponse onRegisterResponse) {
        RetroUtils.getHostAdapter(activity, "https://ws.api-host.example/service1.svc").create(ApiEndpointInterface.class).register(param, new Callback<RegisterResponse>() {
            @Override
            public void success(RegisterResponse registerResponse, Response response) {
                // Success is judged by a non-null result, but only the message is forwarded, on
                // either branch; transport errors become the localized server_error text instead.
                if(registerResponse.getResult()!=null){
                    onRegisterResponse.onSuccessfully(registerResponse.getMessage());
                }
                else {
                    onRegisterResponse.onfail(registerResponse.getMessage());
                }

            }

            @Override
            public void failure(RetrofitError error) {
                onRegisterResponse.onfail(activity.getString(R.string.server_error));
            }
        });
    }
}
