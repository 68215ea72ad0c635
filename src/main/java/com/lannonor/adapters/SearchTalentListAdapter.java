/*
 * Fills a list with talent search results, one freshly inflated row per position showing the
 * person's first and last name, talent, photo and a wishlist heart. getView reads everything from
 * the Result at that position in mList. Tapping the heart hands that result's ID to the
 * SearchTalentView passed in at construction, which decides what happens next.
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
import com.lannonor.model.SearchTalentsResponse;
import com.lannonor.utils.Constants;
import com.lannonor.view.SearchTalentView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchTalentListAdapter extends BaseAdapter {

    Context context;
    List<SearchTalentsResponse.Result> mList;
    SearchTalentView searchTalentView;
    /**
     * These view fields are reassigned on every getView call, so after binding they point only at
     * the most recently built row; the heart's click listener uses the captured position rather
     * than these fields.
     */
    ImageView imgPersonImage, imgDeleteWishlist, imgWishList;
    TextView txtPersonName, txtPersonTalent;

    public SearchTalentListAdapter(Context context, List<SearchTalentsResponse.Result> mList, SearchTalentView searchTalentView) {
        this.context = context;
        this.mList = mList;
        this.searchTalentView = searchTalentView;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the Result, so anything reading getItem
        // must look the data up in mList itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is replaced by a new inflation on each call, so no image, text or listener
        // from an earlier position can carry over into this row.
        convertView = LayoutInflater.from(context).inflate(R.layout.get_view_application_list_adapter, parent, false);


        // Picasso fills this below only when the image name is non-empty, from BASE_URL + image
        // path + "/" + image name (path "p" and name "a.jpg" give BASE_URL + "p/a.jpg"); with an
        // empty name the layout's own image stays.
        imgPersonImage = (ImageView) convertView.findViewById(R.id.img_personImage);

        txtPersonName = (TextView) convertView.findViewById(R.id.txt_personName);
        txtPersonTalent = (TextView) convertView.findViewById(R.id.txt_personTalent);

        imgWishList = (ImageView) convertView.findViewById(R.id.img_wish_list);

                                    /*Set Person Name*/
        txtPersonName.setText(mList.get(position).getFirstName() + " " + mList.get(position).getLastName());

                                    /*Set Person Talent*/
        txtPersonTalent.setText(mList.get(position).getTalent());


                                    /*Set Person Image*/
        if (mList.get(position).getImageName().length() > 0)
            Picasso
                    .with(context)
                    .load(Constants.BASE_URL + (mList.get(position).getImagePath()) + "/" + mList.get(position).getImageName())
                    .into(imgPersonImage);

        if (mList.get(position).getIsWishlist()) {
            imgWishList.setImageResource(R.drawable.heart);
        } else {
            imgWishList.setImageResource(R.drawable.heart_empty);
        }

        imgWishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the ID is sent; the heart icon is not switched here and shows getIsWishlist
                // again when the row is next built.
                searchTalentView.addWishList(mList.get(position).getID());
            }
        });

        return convertView;
    }
}
