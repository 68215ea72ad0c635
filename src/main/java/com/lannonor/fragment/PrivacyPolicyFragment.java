/*
 * Supplies no view: setContentView returns null, so this fragment has no layout or behaviour of
 * its own.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannonor.base.BaseFragment;

public class PrivacyPolicyFragment extends BaseFragment {
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
