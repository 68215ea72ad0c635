/*
 * Fetches and saves a user's work-experience records on the remote service, with one asynchronous
 * Retrofit call per method. Each method asks RetroUtils for an adapter, creates an
 * ApiEndpointInterface proxy, sends the given parameter object and reports back through a
 * presenter listener. Reads deliver the fetched list; writes deliver the server message. Any
 * Retrofit error is reported as the localized server_error string.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.ExperienceInteractor;
import com.lannonor.model.AddUpdateUserExperienceParam;
import com.lannonor.model.AddUpdateUserExperienceResponse;
import com.lannonor.model.GetExpienceParam;
import com.lannonor.model.GetExpienceResponse;
import com.lannonor.presentor.ExperiencePresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExperienceInteractorImpl implements ExperienceInteractor
{

    /**
     * Requests the experience list for the given parameters. The activity is kept so the error
     * string can be looked up if the call fails.
     */
    @Override
    public void getExperince(
            final Activity activity,
            GetExpienceParam getExpienceParam,
            final ExperiencePresentor.OnComplete onComplete)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .getUserExperience(getExpienceParam, new Callback<GetExpienceResponse>() {
                    @Override
                    public void success(GetExpienceResponse getExpienceResponse, Response response) {
                        // A null or empty result list counts as failure. A user with no experience
                        // entries therefore reaches onFaill with the server's message, not
                        // onSuccessfullyGet with an empty list.
                        if (getExpienceResponse.getResult() != null && getExpienceResponse.getResult().size()>0)
                        {
                            onComplete.onSuccessfullyGet(getExpienceResponse.getResult());
                        }
                        else
                        {
                            onComplete.onFaill(getExpienceResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFaill(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void addUserExperience(
            Activity activity,
            AddUpdateUserExperienceParam addUpdateUserExperienceParam,
            final ExperiencePresentor.OnAddUpdateUserExperienceResponse onAddUpdateUserExperienceResponse)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .addUPdateUserExperience(addUpdateUserExperienceParam, new Callback<AddUpdateUserExperienceResponse>() {
                    @Override
                    public void success(AddUpdateUserExperienceResponse addUpdateUserExperienceResponse, Response response) {
                        // The write counts as successful only when the reply carries a non-empty
                        // result list, and even then the listener gets the server message, not the
                        // list. If the list is empty, the same message goes to onFail.
                        if (addUpdateUserExperienceResponse.getResult() != null && addUpdateUserExperienceResponse.getResult().size()>0)
                        {
                            onAddUpdateUserExperienceResponse.onSuccessfull(addUpdateUserExperienceResponse.getMessage());
                        }
                        else
                        {
                            onAddUpdateUserExperienceResponse.onFail(addUpdateUserExperienceResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onAddUpdateUserExperienceResponse.onFail(activity.getString(R.string.server_error));
                    }
                });

    }
}
