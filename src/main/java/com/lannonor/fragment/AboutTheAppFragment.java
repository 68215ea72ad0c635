/*
 * Fragment built on BaseFragment whose setContentView returns null instead of an inflated layout.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannonor.base.BaseFragment;

public class AboutTheAppFragment extends BaseFragment {

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

}
