/*
 * Lists a user's education entries in a RecyclerView, each holder showing the course name,
 * duration, duration type and institute from the Result at that position. getItemAt gives callers
 * the Result behind a row, and a null course list yields zero items.
 */
package com.lannonor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannonor.R;
import com.lannonor.model.GetUserCourseResponse;
import com.lannonor.view.InboxView;

import java.util.List;

public class UserCourseAdapter extends RecyclerView.Adapter<UserCourseAdapter.CarTypesHolder> {

    InboxView inbixView;
    private Context mContext;
    private List<GetUserCourseResponse.Result> mCourses;

    /**
     * There is no bounds check: pos must be from 0 to getItemCount() - 1, or List.get throws.
     */
    public GetUserCourseResponse.Result getItemAt(int pos) {
        return mCourses.get(pos);
    }

    public UserCourseAdapter(Context context, List<GetUserCourseResponse.Result> courses) {

        mContext = context;
        mCourses = courses;
    }

    @Override
    public CarTypesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_education_inflator, parent, false);
        return new CarTypesHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CarTypesHolder holder, int position) {

        holder.txtTitle.setText(mCourses.get(position).getCourseName());
        // Appending "" turns the value into a String, so setText treats it as text whatever its
        // type (an int passed directly would be read as a string resource ID); a null value
        // displays as "null".
        holder.txtDate.setText(mCourses.get(position).getDuration() + "");
        holder.txtType.setText(mCourses.get(position).getDurationType() + "");
        holder.txtInstitute.setText(mCourses.get(position).getInstituteName() + "");

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing, so no row is bound.
        return mCourses != null ? mCourses.size() : 0;
    }

    public class CarTypesHolder extends RecyclerView.ViewHolder {

        public TextView txtTitle;
        public TextView txtDate;
        public TextView txtType;
        public TextView txtInstitute;

        public CarTypesHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtCourceName);

            txtDate = (TextView) view.findViewById(R.id.txtCourceDuration);

            txtType = (TextView) view.findViewById(R.id.txtCourceDurationType);

            txtInstitute = (TextView) view.findViewById(R.id.txtInstitueName);

        }

    }

}
