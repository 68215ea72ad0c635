/*
 * Lists job applicants in an adapter-backed list, showing name, talent with city, a heart icon for
 * wish-list state and a profile picture loaded through Picasso. Each getView call inflates a new
 * row and fills it from entry i. It also sets the heart's tap to pass that entry's ID to
 * ViewApplicationView.addWishList.
 */
package com.lannonor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannonor.R;
import com.lannonor.model.GetJobApplicationsByUserIDorJobIDResponse;
import com.lannonor.utils.Constants;
import com.lannonor.view.ViewApplicationView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GetViewApplicationListAdapter extends BaseAdapter {
    Context context;
    List<GetJobApplicationsByUserIDorJobIDResponse.Result> mList;
    /**
     * These widgets are fields reassigned by every getView call, so they refer only to the row
     * built last.
     */
    TextView txtPersonName, txtPersonTalent;
    ImageView imgPersonImage, imgWishList;
    ViewApplicationView viewApplicationView;

    public GetViewApplicationListAdapter(Context context, List<GetJobApplicationsByUserIDorJobIDResponse.Result> mList, ViewApplicationView viewApplicationView) {
        this.context = context;
        this.mList = mList;
        this.viewApplicationView = viewApplicationView;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        // convertView is not used, so a fresh row is inflated on every call.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.get_view_application_list_adapter, viewGroup, false);

        imgPersonImage = (ImageView) v.findViewById(R.id.img_personImage);
        txtPersonName = (TextView) v.findViewById(R.id.txt_personName);
        txtPersonTalent = (TextView) v.findViewById(R.id.txt_personTalent);
        imgWishList = (ImageView) v.findViewById(R.id.img_wish_list);
        txtPersonName.setText(mList.get(i).getFirstName() + " " + mList.get(i).getLastName());
        // Talent and city are combined as "talent (city)", for example "Singer (Paris)". String
        // concatenation writes a null value as the text "null".
        txtPersonTalent.setText(mList.get(i).getTalent() + " (" + mList.get(i).getCity() + ")");
        imgWishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because i is final, the listener of each row captures the position that row was
                // built for.
                viewApplicationView.addWishList(mList.get(i).getID());
            }
        });
        if (mList.get(i).getIsWishlist()) {
            imgWishList.setImageResource(R.drawable.heart);
        } else {
            imgWishList.setImageResource(R.drawable.heart_empty);
        }
        // The URL is BASE_URL + ImagePath + "/" + ImageName, and placeholder_document shows until
        // the image loads. When ImagePath is null or empty no load starts.
        if (mList.get(i).getImagePath() != null && mList.get(i).getImagePath().toString().length() > 0) {
            Picasso.with(context).load(Constants.BASE_URL + mList.get(i).getImagePath() + "/" + mList.get(i).getImageName())
                    .resize(100, 100)
                    .placeholder(R.drawable.placeholder_document)
                    .into(imgPersonImage);
        }


        return v;
    }


}
