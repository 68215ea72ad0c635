/*
 * Fetches and uploads gallery media of a given type for the user stored in preferences, and hands
 * each fetched list to one of four view slots chosen by media type. updateGallery sends an upload
 * record. When the interactor reports successfullyUploaded, getGallery fetches the same type
 * again, and its result arrives at onSucess. When offline, both request methods show a no-internet
 * message instead of calling the interactor.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.adapters.ShowMediaAdapter;
import com.lannonor.interactor.GetGalleryMediaInteractor;
import com.lannonor.interactorimpl.GetGalleryInteractorImpl;
import com.lannonor.model.GetGalleryMediaReponse;
import com.lannonor.model.GetGellaryMediaParam;
import com.lannonor.model.UploadMediaParam;
import com.lannonor.presentor.GalleryPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.Constants;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.GalleryFragmentView;

import java.util.List;

public class GetGalleryMediaPresntorImpl implements GalleryPresentor,GalleryPresentor.OnComplete {
Activity activity;
GalleryFragmentView galleryFragmentView;
GetGalleryMediaInteractor getGalleryMediaInteractor;
    public  GetGalleryMediaPresntorImpl(Activity activity,GalleryFragmentView galleryFragmentView)
    {
        this.activity=activity;
        this.galleryFragmentView=galleryFragmentView;
        this.getGalleryMediaInteractor=new GetGalleryInteractorImpl();
    }
    @Override
    public void updateGallery(String type, String url) {
        if(CommonUtils.isOnline(activity)) {
            UploadMediaParam uploadMediaParam = new UploadMediaParam();
            uploadMediaParam.setMedia(url);
            // The URL is used as both the media value and its title.
            uploadMediaParam.setTitle(url);
            uploadMediaParam.setType(type);
            // The id is sent here as text with an empty fallback, while getGallery parses it to an
            // int with a "0" fallback.
            uploadMediaParam.setUID(PreferenceHandler.readString(activity, "USER_ID", ""));
            getGalleryMediaInteractor.updateMedia(activity,uploadMediaParam,this);
        }
        else
        {
            galleryFragmentView.setMessage(activity.getString(R.string.no_internet));
        }

    }

    @Override
    public void getGallery(String type) {
        if(CommonUtils.isOnline(activity))
        {
            GetGellaryMediaParam getGellaryMediaParam=new GetGellaryMediaParam();
            getGellaryMediaParam.setType(type);
            getGellaryMediaParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity,"USER_ID","0")));
            getGalleryMediaInteractor.getMedia(activity,getGellaryMediaParam,this);
        }
        else
        {
            galleryFragmentView.setMessage(activity.getString(R.string.no_internet));

        }

    }

    @Override
    public void onSucess(List<GetGalleryMediaReponse.Result> result) {
        ShowMediaAdapter showMediaAdapter=new ShowMediaAdapter(activity,result);
        // The slot is chosen only from the first item's media type, so the whole list is treated
        // as that type and must be non-empty. A type that matches none of the four constants sets
        // no adapter.
        if(result.get(0).getMediaType().equals(Constants.MediaTypePhotos))
        {
            galleryFragmentView.setAdapterPhotos(showMediaAdapter);

        }
        else if(result.get(0).getMediaType().equals(Constants.MediaTypeVideo))
        {
            galleryFragmentView.setAdapterVideo(showMediaAdapter);
        }
        else if(result.get(0).getMediaType().equals(Constants.MediaTypeAudio))
        {
            galleryFragmentView.setAdapterAudio(showMediaAdapter);
        }
        else if(result.get(0).getMediaType().equals(Constants.MediaTypeDoc))
        {
            galleryFragmentView.setAdapterDocument(showMediaAdapter);
        }

    }

    @Override
    public void onFail(String msg) {
        galleryFragmentView.setMessage(msg);
    }

    @Override
    public void successfullyUploaded(String type) {
        // Re-fetches the uploaded type, so the matching slot's adapter is rebuilt.
        getGallery(type);
    }
}
