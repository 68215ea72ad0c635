/*
 * getGallery and updateGallery both take a mediaType string and return void. OnComplete declares
 * list delivery, a failure message, and successfullyUploaded, which receives a mediaType string.
 */
package com.lannonor.presentor;

import com.lannonor.model.GetGalleryMediaReponse;

import java.util.List;

public interface GalleryPresentor {


    public void getGallery(String mediaType);





    public void   updateGallery(  String mediaType, String url   );


    interface OnComplete {

        public void onSucess(List<GetGalleryMediaReponse.Result> list);

        public void onFail(String message);

        public void  successfullyUploaded(String mediaType);

    }



}
