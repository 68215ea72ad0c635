/*
 * Inflates the feedback layout on every call. It sets the header title to the feedback menu string
 * and hides the header's right icon through BaseFragment helpers.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannonor.R;
import com.lannonor.base.BaseFragment;

public class FeedbackFragment extends BaseFragment {
    View mFeedbackView;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFeedbackView = inflater.inflate(R.layout.frag_feedback, null);


        setHeaderBarTitle(getString(R.string.frag_menu_feedback));

        hideRightIcon();

        return mFeedbackView;
    }
}
