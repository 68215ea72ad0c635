/*
 * Sends the forgot-password request through Retrofit and turns the answer into one call on the
 * presenter's callback. A status code of 1 gives onSuccess. Any other or missing code gives onFail
 * with the service's message. A failed call gives onFail with the server_error text. The adapter
 * is built anew for each request.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.ForgotPasswordInteractor;
import com.lannonor.model.ForgotPasswordParam;
import com.lannonor.model.ForgotPasswordResponse;
import com.lannonor.presentor.ForgotPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgotPasswordInteractorImpl implements ForgotPasswordInteractor
{
    @Override
    public void forgotPassword(final Activity activity, ForgotPasswordParam param, final ForgotPresentor.OnForgotPasswordComplete onForgotPasswordComplete)
    {
        // A fresh adapter per call; when Constants.HOST is set, RetroUtils replaces the scheme and
        // host of this address.
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .forgotPassword(param, new Callback<ForgotPasswordResponse>() {
                    @Override
                    public void success(ForgotPasswordResponse forgotPasswordResponse, Response response) {

                        // The null check comes first because unboxing a null Integer in the
                        // comparison would throw.
                        if (forgotPasswordResponse.getStatusCode() != null && forgotPasswordResponse.getStatusCode() == 1)
                        {
                            onForgotPasswordComplete.onSuccess();
                        }
                        else
                        {
                            // Any other code, or none, counts as failure and passes on the
                            // service's own message.
                            onForgotPasswordComplete.onFail(forgotPasswordResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network, HTTP and conversion errors all end here with a fixed text.
                        // Retrofit delivers this callback on the main thread on Android.
                        onForgotPasswordComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
