/*
 * Loads and uploads gallery media through the remote service with asynchronous Retrofit calls.
 * Both methods report to one GalleryPresentor.OnComplete listener. It receives the media list
 * after a load and the media type after an upload. Any failure reaches onFail with a message, and
 * the localized server_error string is used when the call itself fails.
 */
package com.lannonor.interactorimpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.api.ApiEndpointInterface;
import com.lannonor.api.RetroUtils;
import com.lannonor.interactor.GetGalleryMediaInteractor;
import com.lannonor.model.GetGalleryMediaReponse;
import com.lannonor.model.GetGellaryMediaParam;
import com.lannonor.model.UploadMediaParam;
import com.lannonor.model.UploadMediaResponse;
import com.lannonor.presentor.GalleryPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetGalleryInteractorImpl implements GetGalleryMediaInteractor
{

    @Override
    public void getMedia(final Activity activity, GetGellaryMediaParam getGellaryMediaParam, final GalleryPresentor.OnComplete onComplete)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .getMedia(getGellaryMediaParam, new Callback<GetGalleryMediaReponse>() {
                    @Override
                    public void success(GetGalleryMediaReponse getGalleryMediaReponse, Response response) {
                        // A null or empty media list is reported through onFail with the server
                        // message, so onSucess never receives an empty list.
                        if (getGalleryMediaReponse.getResult() != null && getGalleryMediaReponse.getResult().size()>0)
                        {
                            onComplete.onSucess(getGalleryMediaReponse.getResult());
                        }
                        else
                        {
                            onComplete.onFail(getGalleryMediaReponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void updateMedia(Activity activity, final UploadMediaParam uploadMediaParam, final GalleryPresentor.OnComplete onComplete)
    {
        RetroUtils.getHostAdapter(activity, "https://ws.service-host.example/service1.svc")
                .create(ApiEndpointInterface.class)
                .uploadMedis(uploadMediaParam, new Callback<UploadMediaResponse>() {
                    @Override
                    public void success(UploadMediaResponse uploadMediaResponse, Response response) {

                        // Upload success depends on the numeric status code alone. Any positive
                        // value, such as 1, counts as uploaded, while zero or a negative value
                        // sends the message to onFail.
                        if (uploadMediaResponse.getStatusCode()>0)
                        {
                            onComplete.successfullyUploaded(uploadMediaParam.getType());
                        }
                        else
                        {
                            onComplete.onFail(uploadMediaResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

}
