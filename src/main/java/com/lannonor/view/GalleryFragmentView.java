/*
 * Gallery screen contract with one adapter setter per media kind (photos, video, audio,
 * documents), messages, and an upload call taking a link and a media type.
 */
package com.lannonor.view;

import com.lannonor.adapters.ShowMediaAdapter;

public interface GalleryFragmentView {
    void uploadMedia(String link, String mediaType);
    void setMessage(String message);

    void setAdapterPhotos(ShowMediaAdapter showMediaAdapter);

    void setAdapterVideo(ShowMediaAdapter showMediaAdapter);

    void setAdapterAudio(ShowMediaAdapter showMediaAdapter);

    void setAdapterDocument(ShowMediaAdapter showMediaAdapter);

}
