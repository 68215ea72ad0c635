/*
 * Contract for gallery media, with one call to fetch the media and one to upload or update it.
 * Both calls report through the same GalleryPresentor.OnComplete type.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.GetGellaryMediaParam;
import com.lannonor.model.UploadMediaParam;
import com.lannonor.presentor.GalleryPresentor;

public interface GetGalleryMediaInteractor {
    public void getMedia(Activity activity, GetGellaryMediaParam param, GalleryPresentor.OnComplete onComplete);
    public void updateMedia(Activity activity, UploadMediaParam param, GalleryPresentor.OnComplete onComplete);
}
