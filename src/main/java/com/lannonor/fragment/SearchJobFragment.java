/*
 * Job search list screen. On first creation it sets the header title and a filter icon that opens
 * a dialog bound to the presenter, then prepares a vertical RecyclerView and asks the presenter
 * for the first page of results. The presenter answers through setSearchJobAdapter with a ready
 * adapter, or through message on failure. Apply requests open an apply dialog, and refresh repeats
 * the initial query.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lannonor.PresentorImpl.SearchJobPresentorImpl;
import com.lannonor.R;
import com.lannonor.adapters.SearchJobAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.SearchJobPresentor;
import com.lannonor.utils.Utilities;
import com.lannonor.view.SearchJobView;

public class SearchJobFragment extends BaseFragment implements SearchJobView {

    View mSearchJobView;
    RecyclerView rvSearchJob;
    SearchJobPresentor searchJobPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and cached, so the header setup and the first search run only
        // on the first call.
        if (mSearchJobView == null) {
            mSearchJobView = inflater.inflate(R.layout.frag_search_job, null);
            initializeComponents();
        }
        return mSearchJobView;
    }


    private void initializeComponents() {

        // Header Bar
        setHeaderBarTitle(getText(R.string.frag_menu_search).toString());
        setHeaderBarRightIcon(R.drawable.fliter_icon);
        showRightIcon();
        // The listener reads searchJobPresentor when the icon is clicked, not when the listener is
        // built, so assigning the presenter further down in this method still works.
        setOnRightIconClickListener(new HeaderFragment.OnRightIconClick() {
            @Override
            public void onClick() {
                Utilities.showDialog(getActivity(),searchJobPresentor);
            }
        });
        rvSearchJob=(RecyclerView)mSearchJobView.findViewById(R.id.rv_search_job);
        // The list needs a layout manager before rows can be laid out. This one stacks items
        // vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvSearchJob.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchJob.setLayoutManager(mLayoutManager);
        searchJobPresentor=new SearchJobPresentorImpl(getActivity(),this);
        // This is the initial search with placeholder arguments. refresh reuses exactly these
        // values.
        searchJobPresentor.searchJobData("0",0,"0","0","");

    }

    @Override
    public void noInternet() {
        hideProgress();
        showToast(getText(R.string.no_internet).toString(), Toast.LENGTH_LONG);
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
    public void message(String msg) {
        hideProgress();
        showToast(msg,Toast.LENGTH_LONG);
    }

    @Override
    public void setSearchJobAdapter(SearchJobAdapter mSearchJobAdapter) {
        // Each call swaps in a whole new adapter instead of updating the existing one, after
        // hiding the progress indicator.
        hideProgress();
        rvSearchJob.setAdapter(mSearchJobAdapter);
    }

    @Override
    public void apply(Integer jobID, Integer recruiterID) {
      // The job and recruiter ids are passed straight through to the dialog, which sends the
      // application through the same presenter.
      Utilities.jobApplyDialog(getActivity(),searchJobPresentor,jobID,recruiterID);
    }

    @Override
    public void refresh() {
        // Reloading uses the default arguments again, so any criteria chosen in the filter dialog
        // are not reapplied here.
        searchJobPresentor.searchJobData("0",0,"0","0","");
    }
}
