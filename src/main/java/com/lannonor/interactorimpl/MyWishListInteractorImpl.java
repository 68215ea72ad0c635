/*
 * Reads a user's wish list and removes entries from it through the remote service, each as an
 * asynchronous Retrofit call. Replies are passed to MyWishListPresentor listeners: the list or the
 * delete result on success, and a text message on failure. Transport errors are reported as the
 * localized server_error string.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.MyWishListInteractor;
import com.lannonor.model.DeleteFromWishlistParam;
import com.lannonor.model.DeleteFromWishlistResponse;
import com.lannonor.model.GetWishListByUserIDParam;
import com.lannonor.model.GetWishListByUserIDResponse;
import com.lannonor.presentor.MyWishListPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyWishListInteractorImpl implements MyWishListInteractor
{
    @Override
    public void getMyWishList(final Activity activity, GetWishListByUserIDParam getWishListByUserIDParam, final MyWishListPresentor.OnMyWishListResponse onMyWishListResponse)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .getWishList(getWishListByUserIDParam, new Callback<GetWishListByUserIDResponse>() {
                    @Override
                    public void success(GetWishListByUserIDResponse getWishListByUserIDResponse, Response response) {

                        // An empty or missing list is reported with the app's own no_wish_list
                        // string instead of the server message, so the user always sees the same
                        // wording for an empty wish list.
                        if (getWishListByUserIDResponse.getResult() != null && getWishListByUserIDResponse.getResult().size()>0)
                        {
                            onMyWishListResponse.onSuccessfully(getWishListByUserIDResponse.getResult());
                        }
                        else
                        {
                            onMyWishListResponse.onFail(activity.getString(R.string.no_wish_list));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onMyWishListResponse.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Removes the entry described by the parameter and passes the reply's result on to the
     * listener.
     */
    @Override
    public void deleteWishList(
            Activity activity,
            DeleteFromWishlistParam deleteFromWishlistParam,
            final MyWishListPresentor.OnDeleteWishListResponse onDeleteWishList)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .deleteFromWishList(deleteFromWishlistParam, new Callback<DeleteFromWishlistResponse>() {
                    @Override
                    public void success(DeleteFromWishlistResponse deleteFromWishlistResponse, Response response) {
                        // Any non-null result counts as a successful delete, and its contents are
                        // not inspected.
                        if (deleteFromWishlistResponse.getResult() != null)
                        {
                            onDeleteWishList.onDeleteWishSuccessfully(deleteFromWishlistResponse.getResult());
                        }
                        else
                        {
                            // A failed delete is reported through onFailAddWishList, the only
                            // failure method this listener is given here. It carries either the
                            // server message or the server_error string.
                            onDeleteWishList.onFailAddWishList(deleteFromWishlistResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onDeleteWishList.onFailAddWishList(activity.getString(R.string.server_error));
                    }
                });
    }
}
