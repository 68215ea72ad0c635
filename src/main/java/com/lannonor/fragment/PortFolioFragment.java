/*
 * Portfolio screen with three tabs (gallery, bio and experience) shown through a ViewPager and a
 * PagerSlidingTabStrip. Every setContentView inflates a new layout, rebuilds the page fragments
 * and titles, and binds the tab strip to the pager once the adapter is set.
 */
package com.lannonor.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.lannonor.R;
import com.lannonor.adapters.SampleAdapter;
import com.lannonor.base.BaseFragment;

public class PortFolioFragment extends BaseFragment {
    View mPortfolioView;
    /**
     * Index-aligned with title: position i shows fragments[i] under title[i].
     */
    Fragment[] fragments;
    String[] title;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPortfolioView = inflater.inflate(R.layout.frag_portfolio, null);
        setHeaderBarTitle(getString(R.string.frag_menu_portfolio));
        hideRightIcon();
        findView();
        return mPortfolioView;
    }

    public void findView() {
        fragments = new Fragment[]{
                new GalleryFragment(),
                new BioFragment(),
                new ExperienceFragment()
        };

        ViewPager pager = (ViewPager) mPortfolioView.findViewById(R.id.pager);

        title = new String[]{getActivity().getResources().getString(R.string.galley_title),
                getActivity().getResources().getString(R.string.bioFragment),
                getActivity().getResources().getString(R.string.expience)};
        // The adapter has to be set before setViewPager below, because the tab strip reads its
        // tabs from the pager's adapter.
        pager.setAdapter(buildAdapter());
        pager.setEnabled(false);
        pager.setActivated(false);
        PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) mPortfolioView.findViewById(R.id.tabs);
        tabsStrip.setIndicatorColor(getActivity().getResources().getColor(R.color.colorPrimary));
        tabsStrip.setBackgroundColor(getActivity().getResources().getColor(R.color.commonBackground));
        tabsStrip.setTextColor(Color.WHITE);
        tabsStrip.setViewPager(pager);
    }

    private PagerAdapter buildAdapter() {
        // Uses the child fragment manager because the pages live inside this fragment rather than
        // directly in the activity.
        return (new SampleAdapter(getActivity(), getChildFragmentManager(), fragments, title));
    }
}
