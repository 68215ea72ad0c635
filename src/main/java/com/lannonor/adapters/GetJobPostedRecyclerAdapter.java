/*
 * Shows jobs posted by a user as RecyclerView rows, each holding the title, city, description and
 * posting date. onCreateViewHolder inflates a row whose ViewHolder looks up its text views once.
 * onBindViewHolder copies the entry at the position into them and converts AddedOn from
 * "/Date(<millis>)/" into MM-dd-yyyy text.
 */
package com.lannonor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannonor.R;
import com.lannonor.model.GetPostedJobByUserIDResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GetJobPostedRecyclerAdapter extends RecyclerView.Adapter<GetJobPostedRecyclerAdapter.ViewHolder> {

    Context context;
    List<GetPostedJobByUserIDResponse.Result> getPostJobValue;

    public GetJobPostedRecyclerAdapter(Context context, List<GetPostedJobByUserIDResponse.Result> getPostJobValue) {
        this.context = context;
        this.getPostJobValue = getPostJobValue;
    }

    @Override
    public GetJobPostedRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.posted_job_recycler_apdater, parent, false);
        GetJobPostedRecyclerAdapter.ViewHolder vh = new GetJobPostedRecyclerAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final GetJobPostedRecyclerAdapter.ViewHolder holder, final int position) {
        // Title, city and description are copied as given, and a null string passed to setText
        // shows as empty text.
        holder.txt_tittle.setText(getPostJobValue.get(position).getTitle());
        holder.txt_job_location.setText(getPostJobValue.get(position).getCity());
        holder.txt_job_info.setText(getPostJobValue.get(position).getDescription());
        try {
            // Only the "/Date(" prefix and ")/" suffix are removed. For example, "/Date(1000)/"
            // becomes "1000", which parses to one second after the epoch.
            String timestamp = getPostJobValue.get(position).getAddedOn().replace("/Date(", "");
            timestamp = timestamp.replace(")/", "");
            Date createdOn = new Date(Long.parseLong(timestamp));
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            String formattedDate = sdf.format(createdOn);
            // A null or non-numeric AddedOn throws before this line, and the row shows no date.
            holder.txt_posted_on.setText(formattedDate);
        } catch (Exception e) {
            // The date has to be cleared here because a recycled holder still shows the text of
            // the row it last displayed.
            holder.txt_posted_on.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return getPostJobValue.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_tittle, txt_visited_on, txt_posted_on, txt_job_location, txt_job_info;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each lookup runs once per holder, so binding does no view searches.
            txt_tittle = (TextView) itemView.findViewById(R.id.txt_tittle);
            txt_posted_on = (TextView) itemView.findViewById(R.id.txt_posted_on);
            txt_job_location = (TextView) itemView.findViewById(R.id.txt_job_location);
            txt_job_info = (TextView) itemView.findViewById(R.id.txt_job_info);
        }
    }
}
