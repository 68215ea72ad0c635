/*
 * Feeds an adapter-backed list with a user's wish-list entries, showing each person's name and
 * talent, a heart icon for wish-list state and a profile picture loaded by Picasso. getView
 * inflates a new row on every call and binds the entry at index i into it. It also wires the heart
 * icon so that a tap passes that entry's ID to MyWishListView.deleteFromList.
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
import com.lannonor.model.GetWishListByUserIDResponse;
import com.lannonor.utils.Constants;
import com.lannonor.view.MyWishListView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GetMyListAdapter extends BaseAdapter {
    Context context;
    List<GetWishListByUserIDResponse.Result> mList;
    /**
     * These widgets are fields shared across calls, and getView reassigns them for each row it
     * builds. After any call they refer only to the row built by that call.
     */
    TextView txtPersonName, txtPersonTalent;
    ImageView imgPersonImage, imgWishList, imgDeleteWishlist;
    MyWishListView myWishListView;

    public GetMyListAdapter(Context context, List<GetWishListByUserIDResponse.Result> mList, MyWishListView myWishListView) {
        this.context = context;
        this.mList = mList;
        this.myWishListView = myWishListView;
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
        // convertView is not used, so every call inflates a new row instead of reusing one that
        // has scrolled away.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.get_view_application_list_adapter, viewGroup, false);

        imgPersonImage = (ImageView) v.findViewById(R.id.img_personImage);
        txtPersonName = (TextView) v.findViewById(R.id.txt_personName);
        txtPersonTalent = (TextView) v.findViewById(R.id.txt_personTalent);
        imgWishList = (ImageView) v.findViewById(R.id.img_wish_list);

        txtPersonName.setText(mList.get(i).getFirstName() + " " + mList.get(i).getLastName());
        txtPersonTalent.setText(mList.get(i).getTalent());

        if (mList.get(i).getIsWishlist()) {
            imgWishList.setImageResource(R.drawable.heart);
        } else {
            imgWishList.setImageResource(R.drawable.heart_empty);
        }

        // The picture URL is BASE_URL followed by ImagePath, a slash and ImageName. For example,
        // path "img" and name "a.png" give BASE_URL + "img/a.png". With a null or empty ImagePath
        // no request is made, and the layout's own image stays.
        if (mList.get(i).getImagePath() != null && mList.get(i).getImagePath().toString().length() > 0) {
            Picasso.with(context).load(Constants.BASE_URL + mList.get(i).getImagePath() + "/" + mList.get(i).getImageName())
                    .resize(100, 100)
                    .placeholder(R.drawable.uni_man)
                    .into(imgPersonImage);
        }
        imgWishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because i is final, each row's listener captures the position that row was built
                // for.
                myWishListView.deleteFromList(mList.get(i).getID());
            }
        });
        return v;
    }


}
