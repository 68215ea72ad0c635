/*
 * Settings screen. It inflates the settings layout on every call, without caching it as the other
 * screens do, then sets the header title to the settings label and hides the header's right icon.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannonor.R;
import com.lannonor.base.BaseFragment;

public class SettingsFragment extends BaseFragment {
    View mSettingsView;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mSettingsView = inflater.inflate(R.layout.frag_settings, null);
        setHeaderBarTitle(getString(R.string.frag_menu_settings));

        hideRightIcon();
        return mSettingsView;
    }
}
