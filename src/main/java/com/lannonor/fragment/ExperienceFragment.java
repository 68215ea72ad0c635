/*
 * Experience list screen. Every setContentView call inflates a fresh layout, creates
 * ExperiencePresentorlmpl and asks it for the user's experience. The presenter replies with
 * setAdapter, which shows the list and hides the empty label, or setError, which shows the label.
 * The add button opens Utilities.ExperienceDialog with the same presenter.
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

import com.lannonor.PresentorImpl.ExperiencePresentorlmpl;
import com.lannonor.R;
import com.lannonor.adapters.GetExperienceAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.ExperiencePresentor;
import com.lannonor.utils.Utilities;
import com.lannonor.view.ExperienceView;

public class ExperienceFragment extends BaseFragment implements View.OnClickListener, ExperienceView {
    View mExperinceView;
    ExperiencePresentor experiencePresentor;
    TextView btnAdd,noData;
    RecyclerView experienceRecyclerView;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not cached here, so each call also creates a new presenter and starts a
        // new fetch.
        mExperinceView = inflater.inflate(R.layout.frag_expience, null);
        btnAdd = (TextView) mExperinceView.findViewById(R.id.btnAdd);
        experienceRecyclerView= (RecyclerView) mExperinceView.findViewById(R.id.experience_recycler_view);
        noData = (TextView)mExperinceView.findViewById(R.id.noData);
            experiencePresentor=new ExperiencePresentorlmpl(getActivity(),this);
        experiencePresentor.getUserExperience();
        btnAdd.setOnClickListener(this);
        // The list is vertical and uses the default item animations.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        experienceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        experienceRecyclerView.setLayoutManager(mLayoutManager);
        return mExperinceView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnAdd:
                // The dialog receives the presenter so that it can pass new entries on to it.
                Utilities.ExperienceDialog(getActivity(),experiencePresentor);
                break;
            default:
                break;
        }
    }

    @Override
    public void setMessage(String message) {
        showToast(message,Toast.LENGTH_LONG);
    }

    @Override
    public void setError(String message) {
        // The message text is not shown; only the empty-state label is made visible, and the
        // list's visibility is left as it is.
        noData.setVisibility(View.VISIBLE);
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
        // A fixed string resource is used instead of a message from the caller.
        showToast(getString(R.string.no_internet),Toast.LENGTH_LONG);
    }

    @Override
    public void setAdapter(GetExperienceAdapter getExperienceAdapter) {
        // A list that has arrived replaces the empty-state label.
        noData.setVisibility(View.GONE);
        experienceRecyclerView.setVisibility(View.VISIBLE);
        experienceRecyclerView.setAdapter(getExperienceAdapter);
    }
}
