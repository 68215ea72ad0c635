/*
 * Shows messages from two parallel string lists, text and time, where index i of one matches index
 * i of the other. onCreateViewHolder inflates the row and caches its views. onBindViewHolder
 * copies both strings at the position into them.
 */
package com.lannonor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannonor.R;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    Context context;
    List<String> message,messagetime;

    public RecyclerViewAdapter(Context context, List<String> message, List<String> messagetime) {
        this.context = context;
        this.message = message;
        this.messagetime = messagetime;
    }

    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_adapter, parent, false);
        RecyclerViewAdapter.ViewHolder vh = new RecyclerViewAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewAdapter.ViewHolder holder, final int position) {
        holder.text_message.setText(message.get(position));
        holder.mesage_time.setText(messagetime.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from message alone. messagetime therefore needs at least as many
        // entries, or binding throws IndexOutOfBoundsException.
        return message.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_message,mesage_time;
        CheckBox check_box;

        public ViewHolder(View itemView) {
            super(itemView);
            // The checkbox is looked up here, but onBindViewHolder never sets it.
            check_box = (CheckBox) itemView.findViewById(R.id.check_box);
            text_message = (TextView) itemView.findViewById(R.id.text_message);
            mesage_time = (TextView) itemView.findViewById(R.id.mesage_time);

        }
    }
}
