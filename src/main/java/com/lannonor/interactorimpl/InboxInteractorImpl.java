/*
 * Fetches the user's inbox of applications and deletes applications through the remote service,
 * each as an asynchronous Retrofit call. Unlike most calls in this package, both methods decide
 * success from the reply's status code before looking at its payload. Results go to InboxPresentor
 * listeners, with a separate noMail signal for an empty inbox.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.InboxInteractor;
import com.lannonor.model.DeleteRecruiterApplicationsParam;
import com.lannonor.model.DeleteRecruiterApplicationsResponse;
import com.lannonor.model.InboxParam;
import com.lannonor.model.InboxResponse;
import com.lannonor.presentor.InboxPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InboxInteractorImpl implements InboxInteractor
{
    @Override
    public void getInbox(final Activity activity, InboxParam param, final InboxPresentor.OnComplete onComplete)
    {

        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc").create(ApiEndpointInterface.class)
                .getInbox(param, new Callback<InboxResponse>() {
                    @Override
                    public void success(InboxResponse inbox, Response response) {

                        // A status code of exactly 1 means the request was accepted. Any other
                        // value, such as 0 or 2, sends the server message to fail without reading
                        // the result.
                        if (inbox.getStatusCode() == 1)
                        {
                            // Within an accepted reply, a null or empty list is a normal outcome
                            // and calls noMail instead of fail, so the listener can tell an empty
                            // inbox from an error. getResult itself is expected to be non-null
                            // whenever the status is 1.
                            if (inbox.getResult().getList() != null && inbox.getResult().getList().size() > 0)
                            {
                                onComplete.success(inbox.getResult().getList());
                            }
                            else
                            {
                                onComplete.noMail();
                            }
                        }
                        else
                        {
                            onComplete.fail(inbox.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.fail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void deleteApplication(final Activity activity, DeleteRecruiterApplicationsParam param, final InboxPresentor.OnDeleteCompleted onDeleteCompleted)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .deleteApplications(param, new Callback<DeleteRecruiterApplicationsResponse>() {
                    @Override
                    public void success(DeleteRecruiterApplicationsResponse deleteRecruiterApplicationsResponse, Response response) {
                        // The same status-code rule applies here: only 1 counts as deleted, and
                        // the server message is passed in both branches.
                        if (deleteRecruiterApplicationsResponse.getStatusCode() == 1)
                        {
                            onDeleteCompleted.successfully(deleteRecruiterApplicationsResponse.getMessage());
                        }
                        else
                        {
                            onDeleteCompleted.fail(deleteRecruiterApplicationsResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onDeleteCompleted.fail(activity.getString(R.string.server_error));
                    }
                });
    }
}
