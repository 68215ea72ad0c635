/*
 * Sends a password-change request to the remote service through a Retrofit adapter and turns the
 * reply into a success or failure call on the presenter's OnResult listener. The call is
 * asynchronous: changePassword returns at once, and the outcome arrives later through the
 * anonymous Callback.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.ChangePasswordInteractor;
import com.lannonor.model.ChangePasswordParam;
import com.lannonor.model.ChangePasswordResponse;
import com.lannonor.presentor.ChangePasswordPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordInteractorImpl implements ChangePasswordInteractor
{
    @Override
    public void changePassword(final Activity activity, ChangePasswordParam model, final ChangePasswordPresentor.OnResult onResult)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .changePassword(model, new Callback<ChangePasswordResponse>() {
                    @Override
                    public void success(ChangePasswordResponse changePasswordResponse, Response response) {

                        // Success is judged from the reply text, not from a status code. The
                        // result string must be non-null and contain the word "successfully". A
                        // reply such as "Password changed successfully" calls onSuccess. Any other
                        // text, or null, is passed to onFail as the message.
                        if (changePasswordResponse.getChangePasswordResult() != null && changePasswordResponse.getChangePasswordResult().contains("successfully"))
                        {
                            onResult.onSuccess();
                        }
                        else
                        {
                            onResult.onFail(changePasswordResponse.getChangePasswordResult());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any Retrofit error ends here, and the listener gets only the localized
                        // server_error string.
                        onResult.onFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
