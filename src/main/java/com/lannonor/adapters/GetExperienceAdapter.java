/*
 * Binds a list of work-experience results into RecyclerView rows, one row per entry.
 * onCreateViewHolder inflates the row layout, and the ViewHolder looks up its five text views
 * once. onBindViewHolder then fills those views from the entry at the given position, putting a
 * label before each value. It also turns the start and end dates from "/Date(<millis>)/" strings
 * into MM-dd-yyyy text. The list passed in is kept by reference, so the item count follows its
 * size at each call.
 */
package com.lannonor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannonor.R;
import com.lannonor.model.GetExpienceResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GetExperienceAdapter extends RecyclerView.Adapter<GetExperienceAdapter.ViewHolder> {

    Context context;
    List<GetExpienceResponse.Result> userExperienceList;

    public GetExperienceAdapter(Context context, List<GetExpienceResponse.Result> userExperienceList) {
        this.context = context;
        this.userExperienceList = userExperienceList;
    }

    @Override
    public GetExperienceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself. The parent is
        // still passed so that the layout's own size parameters apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_experience_adapter, parent, false);
        GetExperienceAdapter.ViewHolder vh = new GetExperienceAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final GetExperienceAdapter.ViewHolder holder, final int position) {
        holder.txtPersonName.setText("Project Name : " + userExperienceList.get(position).getProjectName());
        holder.txtProjectRole.setText("Role : " + userExperienceList.get(position).getRole());
        try {
            // Stripping "/Date(" and ")/" leaves only the digits, which parseLong reads as
            // milliseconds since the epoch. A null StartDate or any leftover non-digit text
            // throws, and the catch leaves just the label.
            String timestamp = userExperienceList.get(position).getStartDate().replace("/Date(", "");
            timestamp = timestamp.replace(")/", "");
            Date createdOn = new Date(Long.parseLong(timestamp));
            // The date is formatted in the device's default time zone, so the same millisecond
            // value can show a different day on devices in different zones.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            String formattedDate = sdf.format(createdOn);
            holder.txtStartDate.setText("Start Date : " + formattedDate);
        } catch (Exception e) {
            holder.txtStartDate.setText("Start Date : ");
        }
        // If the end date is null or not numeric once the wrapper is removed, it throws and the
        // row shows no end date.
        try {
            String timestamp = userExperienceList.get(position).getEndDate().replace("/Date(", "");
            timestamp = timestamp.replace(")/", "");
            Date createdOn = new Date(Long.parseLong(timestamp));
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            String formattedDate = sdf.format(createdOn);
            holder.txtEndDate.setText("End Date : " + formattedDate);
        } catch (Exception e) {
            holder.txtEndDate.setText("End Date : ");
        }
        holder.txtDescription.setText("Description : " + userExperienceList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw, and an empty list shows no rows.
        return userExperienceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPersonName, txtProjectRole, txtStartDate, txtEndDate, txtDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            txtPersonName = (TextView) itemView.findViewById(R.id.txtPersonName);
            txtProjectRole = (TextView) itemView.findViewById(R.id.txtProjectRole);
            txtStartDate = (TextView) itemView.findViewById(R.id.txtStartDate);
            txtEndDate = (TextView) itemView.findViewById(R.id.txtEndDate);
            txtDescription = (TextView) itemView.findViewById(R.id.txtDescription);
        }
    }
}
