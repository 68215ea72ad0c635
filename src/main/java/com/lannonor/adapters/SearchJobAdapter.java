/*
 * Lists job search results in a RecyclerView, with title, talent, city, description, posting date
 * and an Apply control. onBindViewHolder fills each row from the result at the position and
 * formats AddedOn from "/Date(<millis>)/" as MM-dd-yyyy. It also disables Apply for jobs already
 * applied to. A tap on Apply passes the job's ID and its RecruitedID to SearchJobView.apply.
 */
package com.lannonor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannonor.R;
import com.lannonor.model.SearchJobResponse;
import com.lannonor.view.SearchJobView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SearchJobAdapter extends RecyclerView.Adapter<SearchJobAdapter.ViewHolder> {

    Context context;
    List<SearchJobResponse.Result> searchJob;
    SearchJobView searchJobView;

    public SearchJobAdapter(Context context, List<SearchJobResponse.Result> searchJob, SearchJobView searchJobView) {
        this.context = context;
        this.searchJob = searchJob;
        this.searchJobView = searchJobView;
    }

    @Override
    public SearchJobAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_job_adapter, parent, false);
        SearchJobAdapter.ViewHolder vh = new SearchJobAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final SearchJobAdapter.ViewHolder holder, final int position) {
        holder.txtTittle.setText(searchJob.get(position).getTitle());
        holder.txtTalent.setText(searchJob.get(position).getTalent());
        holder.txtJobLocation.setText(searchJob.get(position).getCity());
        holder.txtJobInfo.setText(searchJob.get(position).getDescription());
        try {
            // AddedOn is "/Date(<millis>)/". For example, "/Date(60000)/" gives 60000, one minute
            // after the epoch. Bad or null input shows no date.
            String timestamp = searchJob.get(position).getAddedOn().replace("/Date(", "");
            timestamp = timestamp.replace(")/", "");
            Date createdOn = new Date(Long.parseLong(timestamp));
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            String formattedDate = sdf.format(createdOn);
            holder.txtTime.setText(formattedDate);
        } catch (Exception e) {
            // Clearing the text stops a recycled row from showing the date of the result it
            // displayed before.
            holder.txtTime.setText("");
        }
        // The listener is replaced on every bind so that a recycled row's tap targets the result
        // now at this position.
        holder.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchJobView.apply(searchJob.get(position).getID(), searchJob.get(position).getRecruitedID());
            }
        });
        // This runs on every bind, so a row that was disabled for an applied job becomes enabled
        // again when it is reused for a job that has not been applied to.
        IsApplied(holder.txtApply, searchJob.get(position).isApplied());

    }

    /**
     * Apply is enabled exactly when applied is false. A disabled TextView does not pass taps to
     * its click listener, so apply is not called for that row.
     */
    private void IsApplied(TextView txtApply, boolean applied) {
        txtApply.setEnabled(!applied);
    }

    @Override
    public int getItemCount() {
        return searchJob.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTittle, txtTime, txtTalent, txtJobLocation, txtJobInfo, txtApply;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTittle = (TextView) itemView.findViewById(R.id.txt_tittle);
            txtTime = (TextView) itemView.findViewById(R.id.txt_time);
            txtTalent = (TextView) itemView.findViewById(R.id.txt_talent);
            txtJobLocation = (TextView) itemView.findViewById(R.id.txt_job_location);
            txtJobInfo = (TextView) itemView.findViewById(R.id.txt_job_info);
            txtApply = (TextView) itemView.findViewById(R.id.txt_apply);
        }
    }
}
