/*
 * Loads and saves a user's profile details and education records on the remote service. Each of
 * the five methods asks RetroUtils for an adapter, creates an ApiEndpointInterface proxy and sends
 * its request asynchronously. All of them report to one GetBioPresentor.OnComplete listener, which
 * has a separate success method per operation but a single onFail shared by all. A transport-level
 * failure always arrives as the localized server_error string, while a rejected reply passes the
 * server's own text on.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.GetUserBioInteractor;
import com.lannonor.model.AddUdpateEducationDetailsResponse;
import com.lannonor.model.AddUpdateEducationDetailsParam;
import com.lannonor.model.GetCourseResponse;
import com.lannonor.model.GetUserCourseParam;
import com.lannonor.model.GetUserCourseResponse;
import com.lannonor.model.GetUserDetailsParam;
import com.lannonor.model.GetUserDetailsResponse;
import com.lannonor.model.UpdateUserDetailParam;
import com.lannonor.model.UpdateUserResponse;
import com.lannonor.presentor.GetBioPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetUserBioInteractorImpl implements GetUserBioInteractor
{
    /**
     * Fetches the user's profile details. It returns immediately and delivers the result later
     * through onComplete.
     */
    @Override
    public void loadUserBio(final Activity activity, GetUserDetailsParam getUserDetailsParam, final GetBioPresentor.OnComplete onComplete)
    {
                RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                                .create(ApiEndpointInterface.class)
                                .getUserDetail(getUserDetailsParam, new Callback<GetUserDetailsResponse>() {
                                                @Override
                                                public void success(GetUserDetailsResponse getUserDetailsResponse, Response response) {

                                                                // Unlike the list-based calls in this class, any
                                                                // non-null result counts as success, and its
                                                                // contents are not checked.
                                                                if (getUserDetailsResponse.getResult() != null)
                                                                {
                                                                                onComplete.onSuccess(getUserDetailsResponse.getResult());
                                                                }
                                                                else
                                                                {
                                                                                onComplete.onFail(getUserDetailsResponse.getMessage());
                                                                }
                                                }

                                                @Override
                                                public void failure(RetrofitError error) {
                                                                // The RetrofitError detail is dropped, and only the
                                                                // generic localized message reaches the listener.
                                                                onComplete.onFail(activity.getString(R.string.server_error));
                                                }
                                });
    }

    /**
     * Sends edited profile details and hands the updated result object back to the listener.
     */
    @Override
    public void updateDetail(
                    final Activity activity,
                    UpdateUserDetailParam updateUserDetailParam,
                    final GetBioPresentor.OnComplete onComplete)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .updateUserDetail(updateUserDetailParam, new Callback<UpdateUserResponse>() {
                    @Override
                    public void success(UpdateUserResponse updateUserResponse, Response response) {
                        // Success needs both a result and its nested user details. A result that
                        // lacks user details is treated as a failure.
                        if (updateUserResponse.getResult() != null && updateUserResponse.getResult().getUserDetails()!=null)
                        {
                            onComplete.onSuccessfullyUpdated(updateUserResponse.getResult());
                        }
                        else
                        {
                            // This branch reads getResponse rather than getMessage, so the failure
                            // text comes from a different field of the reply than in the other
                            // methods.
                            onComplete.onFail(updateUserResponse.getResponse());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Loads the list of courses and institutions. It sends no request parameter, only the
     * callback.
     */
    @Override
    public void loadCourses(final Activity activity, final GetBioPresentor.OnComplete onComplete)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .getCourses(new Callback<GetCourseResponse>() {
                    @Override
                    public void success(GetCourseResponse getCourseResponse, Response response) {

                        // Only the courses list is checked for emptiness. The institutions list is
                        // passed on exactly as returned, even if it is empty.
                        if (getCourseResponse.getResult() != null && getCourseResponse.getResult().getCourses().size()>0)
                        {
                            // Courses and institutions are passed as two separate arguments, both
                            // taken from the same result object.
                            onComplete.onCourseLoadSuccessfully(
                                    getCourseResponse.getResult().getCourses(),
                                    getCourseResponse.getResult().getInstitutions());
                        }
                        else
                        {
                            onComplete.onFail(getCourseResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Adds or updates one education entry. On success, onSuccessfullyAdded is called with no data
     * from the reply.
     */
    @Override
    public void addUpdate(
            final Activity activity,
            AddUpdateEducationDetailsParam addUpdateEducationDetailsParam,
            final GetBioPresentor.OnComplete onComplete)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .addUpdateEducation(addUpdateEducationDetailsParam, new Callback<AddUdpateEducationDetailsResponse>() {
                    @Override
                    public void success(AddUdpateEducationDetailsResponse addUdpateEducationDetailsResponse, Response response) {

                        // A non-empty result list marks success. An empty or null list leads to
                        // onFail with the server message.
                        if (addUdpateEducationDetailsResponse.getResult() != null && addUdpateEducationDetailsResponse.getResult().size()>0)
                        {
                            onComplete.onSuccessfullyAdded();
                        }
                        else
                        {
                            onComplete.onFail(addUdpateEducationDetailsResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Fetches the education entries already stored for the user described by the parameter.
     */
    @Override
    public void getUserEducation(
                    final Activity activity,
                    GetUserCourseParam getUserCourseParam,
                    final GetBioPresentor.OnComplete onComplete)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                        .create(ApiEndpointInterface.class)
                        .getUserEducation(getUserCourseParam, new Callback<GetUserCourseResponse>() {
                            @Override
                            public void success(GetUserCourseResponse getUserCourseResponse, Response response) {
                                // As with the other list calls, a user with no education entries
                                // is reported through onFail, not as a success with an empty list.
                                if (getUserCourseResponse.getResult() != null && getUserCourseResponse.getResult().size()>0)
                                {
                                    onComplete.onSuccessfullyGetUserEducation(getUserCourseResponse.getResult());
                                }
                                else
                                {
                                    onComplete.onFail(getUserCourseResponse.getMessage());
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                onComplete.onFail(activity.getString(R.string.server_error));
                            }
                        });
    }
}
