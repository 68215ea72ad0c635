/*
 * Inflates the premium upgrade layout on every call. It sets the header title to the go-premium
 * menu string and hides the header's right icon through BaseFragment helpers.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannonor.R;
import com.lannonor.base.BaseFragment;

public class GoPremiumFragment extends BaseFragment {
    View mGoPremiumView;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mGoPremiumView = inflater.inflate(R.layout.frag_go_premium, null);


        setHeaderBarTitle(getString(R.string.frag_menu_go_premium));

        hideRightIcon();

        return mGoPremiumView;
    }
}
