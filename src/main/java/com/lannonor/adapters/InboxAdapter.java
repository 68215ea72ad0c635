/*
 * Drives the inbox RecyclerView, where each row shows a message, its formatted creation date and a
 * checkbox, coloured by read state. Selection is stored on the message objects rather than in the
 * views, so it survives row recycling. The checkbox listener writes into it, setAllSelected sets
 * it for every message, and getSelectedItems reads it back as a list of IDs. Tapping a row passes
 * the message to InboxView.goDetail.
 */
package com.lannonor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannonor.R;
import com.lannonor.model.InboxResponse;
import com.lannonor.view.InboxView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.CarTypesHolder> {

    private Context mContext;
    /**
     * The caller's list is kept by reference, so selection flags set here live on the caller's
     * objects, and changes in its size show up in getItemCount.
     */
    private List<InboxResponse.List> mMessage;
    InboxView inbixView;

    /**
     * Each message is flagged and its row notified in turn. The RecyclerView then rebinds each
     * row, and its checkbox picks up the new flag through setSelection.
     */
    public void setAllSelected(boolean allSelected) {
        for (int i = 0; i < mMessage.size(); i++) {
            mMessage.get(i).setSelected(allSelected);
            notifyItemChanged(i);
        }
    }

    /**
     * IDs come back in list order, and an empty result means nothing is checked. For example, with
     * three messages where the first and third are selected, the result holds those two IDs in
     * that order.
     */
    public ArrayList<Integer> getSelectedItems() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < mMessage.size(); i++) {
            if (mMessage.get(i).isSelected()) {
                ids.add(mMessage.get(i).getID());
            }
        }
        return ids;
    }

    public InboxResponse.List getItemAt(int pos) {
        return mMessage.get(pos);
    }

    public class CarTypesHolder extends RecyclerView.ViewHolder {
        public TextView txtAmount, txtTitle, txtDate;
        LinearLayout llRoot;

        public CarTypesHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtMessage);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            llRoot = (LinearLayout) view.findViewById(R.id.root);
            checkBox = (CheckBox) view.findViewById(R.id.cbInboxMessage);
        }

        public CheckBox checkBox;
    }

    public InboxAdapter(Context context, List<InboxResponse.List> messages, InboxView inboxView) {
        this.mContext = context;
        this.mMessage = messages;
        this.inbixView = inboxView;

    }

    @Override
    public CarTypesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_inbox_infaltor, parent, false);

        return new CarTypesHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CarTypesHolder holder, final int position) {
        // The listener is replaced on every bind so that a recycled row opens the message now at
        // this position, not the one it showed before.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inbixView.goDetail(mMessage.get(position));
            }
        });
        holder.txtTitle.setText(mMessage.get(position).getMessage());
        try {
            // CreatedDate is "/Date(<millis>)/". For example, "/Date(0)/" gives 0, the epoch. Null
            // or non-numeric input shows no date.
            String timestamp = mMessage.get(position).getCreatedDate().replace("/Date(", "");
            timestamp = timestamp.replace(")/", "");
            Date createdOn = new Date(Long.parseLong(timestamp));
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            String formattedDate = sdf.format(createdOn);
            holder.txtDate.setText(formattedDate);
        } catch (Exception e) {
            holder.txtDate.setText("");
        }
        // This listener has to be set before setSelection, because setChecked fires whatever
        // listener is on the box. A listener left from the holder's previous position would write
        // this row's state into that other message.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mMessage.get(position).setSelected(isChecked);
            }
        });
        setColor(holder, mMessage.get(position).getIsRead());
        // Reading the flag from the message keeps the checkbox in step with the data even when the
        // view was last bound to a different message.
        setSelection(holder.checkBox, mMessage.get(position).isSelected);
    }

    /**
     * Read rows get white text on no background of their own. Unread rows get a white background
     * with primary-colored text. A null isRead throws on unboxing.
     */
    private void setColor(CarTypesHolder holder, Boolean isRead) {
        if (isRead) {
            holder.llRoot.setBackgroundColor(Color.TRANSPARENT);
            // From API 23 on, colours resolve through the context's theme and the checkbox gets a
            // text style. Older versions use getColor without a theme and leave the checkbox style
            // unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.checkBox.setTextAppearance(mContext, R.style.WhiteCheck);
                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.login_white, mContext.getTheme()));
                holder.txtTitle.setTextColor(mContext.getResources().getColor(R.color.login_white, mContext.getTheme()));
                holder.checkBox.setHighlightColor(mContext.getResources().getColor(R.color.colorPrimary, mContext.getTheme()));
            } else {

                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.login_white));
                holder.txtTitle.setTextColor(mContext.getResources().getColor(R.color.login_white));
            }
        } else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                holder.checkBox.setTextAppearance(mContext, R.style.WhiteAccent);
                holder.llRoot.setBackgroundColor(mContext.getResources().getColor(R.color.login_white,mContext.getTheme()));
                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.colorPrimary,mContext.getTheme()));
                holder.txtTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary,mContext.getTheme()));
                holder.checkBox.setHighlightColor(mContext.getResources().getColor(R.color.colorPrimary,mContext.getTheme()));
            }else{
                holder.llRoot.setBackgroundColor(mContext.getResources().getColor(R.color.login_white));
                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.txtTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null message list yields zero rows.
        return mMessage != null ? mMessage.size() : 0;
    }

    /**
     * This only sets the checked state, and any checked-change listener on the box runs as a
     * result.
     */
    public void setSelection(CheckBox checkBox, boolean value) {
        checkBox.setChecked(value);
    }
}
