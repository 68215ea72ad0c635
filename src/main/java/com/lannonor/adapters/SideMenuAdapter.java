/*
 * Builds the side menu rows, each an icon and a name, from a list of SideMenuModel supplied
 * through setList. getView recycles rows through a ViewHolder kept in the view's tag. setDrawable
 * styles each row: selected items get the primary color on their text and a tinted selected icon,
 * while other items get white text and the plain icon. setList must run before the list first asks
 * for getCount, since the list field starts null and getCount reads its size.
 */
package com.lannonor.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannonor.R;
import com.lannonor.base.CustomBaseAdapter;
import com.lannonor.customview.CheckableLinearLayout;
import com.lannonor.model.SideMenuModel;
import com.lannonor.utils.CommonUtils;

import java.util.List;

public class SideMenuAdapter extends CustomBaseAdapter<SideMenuModel> {

    private List<SideMenuModel> mSideMenuModelList;
    private Context mContext;
    private LayoutInflater mInflater;

    public SideMenuAdapter(Context context) {
        super(context);
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void setList(List<SideMenuModel> items) {
        // Keeps the caller's list itself; this method does not notify the list view, so a refresh
        // has to be triggered separately.
        mSideMenuModelList = items;
    }

    @Override
    public List<SideMenuModel> getList() {
        return mSideMenuModelList;
    }

    @Override
    public int getCount() {
        return mSideMenuModelList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.frag_side_menu_inflated_view,null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.itemImage = (ImageView)convertView.findViewById(R.id.frag_side_menu_inflated_view_image);
            viewHolder.itemText = (TextView)convertView.findViewById(R.id.frag_side_menu_inflated_view_text);
            viewHolder.checkableLinearLayout = (CheckableLinearLayout) convertView.findViewById(R.id.frag_side_menu_checkable_linear);
            // Stored as the tag so a recycled convertView skips the findViewById lookups.
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder)convertView.getTag();
        SideMenuModel sideMenuModel = mSideMenuModelList.get(position);
        // Every row is unchecked on each bind, so selection is shown only through the icon and
        // text color set below.
        viewHolder.checkableLinearLayout.setChecked(false);
        setDrawable(viewHolder.itemImage,sideMenuModel.isSelected(),sideMenuModel.getItemDrawable(),sideMenuModel.getSelectedItemDrawable()
                ,viewHolder.itemText);
        viewHolder.itemText.setText(sideMenuModel.getItemName());
        return convertView;
    }


    /**
     * The selected branch casts mContext to Activity, so the adapter must be built with an
     * Activity whenever any item can be selected, or a ClassCastException follows.
     */
    public void setDrawable(ImageView imageView,boolean isPressed,int itemDrawable,int selectedItemDrawable,TextView textView)
    {
        if(!isPressed)
        {
            imageView.setBackgroundResource(android.R.color.transparent);
            textView.setTextColor(Color.WHITE);
            imageView.setImageResource(itemDrawable);
        }
        else
        {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            imageView.setImageDrawable(CommonUtils.setIconColor(selectedItemDrawable,
                    (Activity) mContext,mContext.getResources().getColor(R.color.colorPrimary)));
        }
    }


    private class ViewHolder
    {
        ImageView itemImage;
        TextView itemText;
        CheckableLinearLayout checkableLinearLayout;
    }

}
