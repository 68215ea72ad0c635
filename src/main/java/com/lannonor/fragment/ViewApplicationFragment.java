/*
 * Shows the applications received for a user's posted jobs, with a spinner to pick the job and a
 * grid listing that job's applications. The fragment is the view for a ViewApplicationPresentor:
 * on first inflate it builds the presenter and asks for both the job titles and the applications
 * for job id "0". The presenter then calls back into setAdapter, setGridAdapter, noRecordFound,
 * gridListEmpty, the progress methods and setMessage. mJobId holds the job currently shown, and
 * goNext and onItemSelected reuse it to reload the grid.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lannonor.PresentorImpl.ViewApplicationPresentorImpl;
import com.lannonor.R;
import com.lannonor.adapters.GetPostedJobListAdapter;
import com.lannonor.adapters.GetViewApplicationListAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.ViewApplicationPresentor;
import com.lannonor.view.ViewApplicationView;

public class ViewApplicationFragment extends BaseFragment implements ViewApplicationView, AdapterView.OnItemSelectedListener {

    /**
     * A fragment needs a public no-argument constructor so the framework can re-create it.
     */
    public ViewApplicationFragment() {

    }
    View mViewapplicationView;
    GetPostedJobListAdapter getPostedJobListAdapter;
    ViewApplicationPresentor viewApplicationPresentor;
    Spinner spinnerPostedJobTittle;
    GridView gridViewApplicationList;
    TextView txtNoRecord;
    /**
     * Starts at "0", which is sent for the first applications request before any job is selected.
     * onItemSelected replaces it with the chosen job's ID.
     */
    String mJobId = "0";
    private TextView spinnerText;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and initialised only once and then cached. Later calls return the
        // same view, so the presenter is not rebuilt and its requests are not repeated.
        if (mViewapplicationView == null) {
            mViewapplicationView = inflater.inflate(R.layout.frag_view_application, null);
            initializeComponents();
        }
        return mViewapplicationView;
    }

    private void initializeComponents() {
        setHeaderBarTitle(getText(R.string.frag_view_application).toString());
        hideRightIcon();
        spinnerPostedJobTittle = (Spinner) mViewapplicationView.findViewById(R.id.spinner_postedJob_tittle);
        txtNoRecord = (TextView) mViewapplicationView.findViewById(R.id.txt_no_record);
        gridViewApplicationList = (GridView) mViewapplicationView.findViewById(R.id.grid_view_application_list);
        spinnerPostedJobTittle.setOnItemSelectedListener(this);
        viewApplicationPresentor = new ViewApplicationPresentorImpl(getActivity(), this);
        // Both requests go out together, and the applications request uses the initial mJobId of
        // "0".
        viewApplicationPresentor.getPostedJobTittleList();
        viewApplicationPresentor.getViewApplicationList(mJobId);


    }

    @Override
    public void setMessage(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void goNext() {
        // Reloads the applications for whichever job is currently selected.
        viewApplicationPresentor.getViewApplicationList(mJobId);
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void noInternet() {
        // A missing connection ends the pending request, so the spinner is hidden before the toast
        // is shown.
        hideProgress();
        showToast(getText(R.string.no_internet).toString(), Toast.LENGTH_LONG);
    }

    @Override
    public void setAdapter(GetPostedJobListAdapter getPostedJobListAdapter) {
        // Keeps the adapter because onItemSelected maps a spinner position back to a job ID
        // through it.
        this.getPostedJobListAdapter = getPostedJobListAdapter;
        txtNoRecord.setVisibility(View.GONE);
        spinnerPostedJobTittle.setAdapter(getPostedJobListAdapter);
    }

    @Override
    public void setGridAdapter(GetViewApplicationListAdapter getViewApplicationListAdapter) {
        hideProgress();
        txtNoRecord.setVisibility(View.GONE);
        gridViewApplicationList.setVisibility(View.VISIBLE);
        gridViewApplicationList.setAdapter(getViewApplicationListAdapter);
    }

    @Override
    public void noRecordFound(String message) {
        hideProgress();
        txtNoRecord.setVisibility(View.VISIBLE);
        // Unlike gridListEmpty, this also hides the job spinner, leaving only the message on
        // screen.
        spinnerPostedJobTittle.setVisibility(View.GONE);
        gridViewApplicationList.setVisibility(View.GONE);
        txtNoRecord.setText(message);
    }

    @Override
    public void gridListEmpty(String message) {
        hideProgress();
        // The spinner stays visible here, so the user can pick another job after an empty result.
        txtNoRecord.setVisibility(View.VISIBLE);
        gridViewApplicationList.setVisibility(View.GONE);
        txtNoRecord.setText(message);
    }

    @Override
    public void addWishList(Integer id) {
        viewApplicationPresentor.addWish(id);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads getPostedJobListAdapter, which is assigned only in setAdapter. The chosen item's
        // ID becomes the current job and is sent in the request below.
        mJobId = getPostedJobListAdapter.getItem(position).getID();
        // The cast assumes the spinner's selected item view is a TextView.
        spinnerText = (TextView) spinnerPostedJobTittle.getSelectedView();
        spinnerText.setTextColor(getResources().getColor(R.color.login_white));
        viewApplicationPresentor.getViewApplicationList(mJobId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
