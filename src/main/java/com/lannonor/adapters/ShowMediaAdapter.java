/*
 * Shows gallery media items as 100x100 thumbnails in a RecyclerView, choosing the image source for
 * each item in onBindViewHolder. A non-empty image path means a server image. Otherwise the image
 * name decides: names containing "youtube" get the video's thumbnail, names containing
 * "soundcloud" get a fixed audio placeholder, and any other name is loaded as a full URL.
 */
package com.lannonor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lannonor.R;
import com.lannonor.model.GetGalleryMediaReponse;
import com.lannonor.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShowMediaAdapter extends RecyclerView.Adapter<ShowMediaAdapter.ViewHolder> {

    Context context;
    List<GetGalleryMediaReponse.Result> mMedia;

    public ShowMediaAdapter(Context context, List<GetGalleryMediaReponse.Result> media) {
        this.context = context;
        this.mMedia = media;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_media, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Server media is fetched from BASE_URL + image path + "/" + image name, with the document
        // placeholder shown until it arrives.
        if (mMedia.get(i).getImagePath().length() > 0) {
            Picasso
                    .with(context)
                    .load(Constants.BASE_URL + (mMedia.get(i).getImagePath()) + "/" + mMedia.get(i).getImageName())
                    .resize(100, 100)
                    .placeholder(R.drawable.placeholder_document)
                    .into(viewHolder.imgThumb);
        } else {
            if (mMedia.get(i).getImageName().contains("youtube")) {
                String mVideoName = mMedia.get(i).getImageName();
                // The video ID is everything after the last '=', so a name ending "watch?v=abc123"
                // yields "abc123"; with no '=' lastIndexOf returns -1 and the whole name is used.
                String videoId = mVideoName.substring(mVideoName.lastIndexOf("=") + 1, mVideoName.length());
                Picasso
                        .with(context)
                        .load("http://img.youtube.com/vi/" + videoId + "/default.jpg")
                        .resize(100, 100)
                        .placeholder(R.drawable.placeholder_video)
                        .into(viewHolder.imgThumb);
            } else if (mMedia.get(i).getImageName().contains("soundcloud")) {
                // a load still pending from this row's last item would replace the placeholder
                Picasso.with(context).cancelRequest(viewHolder.imgThumb);
                viewHolder.imgThumb.setImageResource(R.drawable.placeholder_sound);
            } else {
                // Here the image name is used as the URL as-is, with no BASE_URL prefix.
                Picasso
                        .with(context)
                        .load(mMedia.get(i).getImageName())
                        .resize(100, 100)
                        .placeholder(R.drawable.placeholder_document)
                        .into(viewHolder.imgThumb);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mMedia.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgThumb;
        public ViewHolder(View view) {
            super(view);
            // Looked up once per holder so onBindViewHolder can reuse the reference each time the
            // row is recycled.
            imgThumb = (ImageView) view.findViewById(R.id.imgThumb);
        }
    }
}
