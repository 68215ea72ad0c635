/*
 * Shows the list of jobs the user has posted. On first creation the layout is inflated, a vertical
 * RecyclerView is set up, and a PostedJobPresentor is asked for the data. The presenter answers
 * through setAdapter with a list adapter or through setMessage with text to show instead, and both
 * of these hide the progress bar.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lannonor.PresentorImpl.PostedJobPresentorImpl;
import com.lannonor.R;
import com.lannonor.adapters.GetJobPostedRecyclerAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.PostedJobPresentor;
import com.lannonor.view.PostedJobView;

public class PostedJobFragment extends BaseFragment implements PostedJobView
{
    private View mPostedJobView;

    PostedJobPresentor postJobPresentor;
    RecyclerView rvPostedJobs;
    TextView txtNoRecord;
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Built once per fragment instance; later calls reuse the view and do not reload the list.
        if (mPostedJobView == null) {
            mPostedJobView = inflater.inflate(R.layout.frag_posted_job, null);
            initializeComponents();
        }
        return mPostedJobView;
    }

    private void initializeComponents()
    {
        setHeaderBarTitle(getString(R.string.frag_menu_posted_job));
        setHeaderBarRightIcon(R.drawable.fliter_icon);
        hideRightIcon();

        rvPostedJobs=(RecyclerView)mPostedJobView.findViewById(R.id.recycler_post_job);
        txtNoRecord=(TextView)mPostedJobView.findViewById(R.id.txt_no_record);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvPostedJobs.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set before any adapter arrives, since a RecyclerView without one
        // lays out nothing.
        rvPostedJobs.setLayoutManager(mLayoutManager);
        postJobPresentor=new PostedJobPresentorImpl(getActivity(),this);
        postJobPresentor.getJobPostData();
    }

    @Override
    public void showProgress()
    {
        showProgressbar();
    }

    @Override
    public void hideProgress()
    {
        hideProgressbar();
    }

    @Override
    public void noInternet()
    {
        hideProgress();
        showToast(getString(R.string.no_internet),Toast.LENGTH_LONG);
    }

    @Override
    public void setAdapter(GetJobPostedRecyclerAdapter jobPostedRecyclerAdapter)
    {
        // Hides the loader and the empty-state text before attaching the results.
        hideProgress();
        txtNoRecord.setVisibility(View.GONE);
        rvPostedJobs.setAdapter(jobPostedRecyclerAdapter);
    }

    @Override
    public void setMessage(String message)
    {
        hideProgress();
        // The message takes the list's place: the text is shown and the RecyclerView is hidden.
        txtNoRecord.setVisibility(View.VISIBLE);
        rvPostedJobs.setVisibility(View.GONE);
        txtNoRecord.setText(message);
    }
}
