/*
 * Implements ForgotView for the forgot-password screen. A tap on the submit button sends the
 * e-mail field to ForgotPresentorImpl. The presenter then calls back into showProgress, showError,
 * noInternet, showMessage and goNext here. Each callback maps onto a BaseFragment helper, so
 * progress and messages go through the shared spinner and the attached-only toast.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lannonor.PresentorImpl.ForgotPresentorImpl;
import com.lannonor.R;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.ForgotPresentor;
import com.lannonor.view.ForgotView;

/**
 * Asks for the e-mail address to send a forgotten password to, then returns to the login screen.
 */
public class ForgotPasswordFragment extends BaseFragment implements ForgotView {

    private View mForgotView;
    private EditText etEmail;
    private Button submit;
    ForgotPresentor forgotPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept. Returning from the back stack reuses it together
        // with its field text and presenter.
        if (mForgotView == null) {
            mForgotView = inflater.inflate(R.layout.frag_forgot_password, null);
            initializeComponents();
        }
        return mForgotView;
    }

    private void initializeComponents() {
        etEmail = (EditText) mForgotView.findViewById(R.id.forgot_email);
        submit = (Button) mForgotView.findViewById(R.id.forgot_submit);
        submit.setOnClickListener(this);
        // The presenter keeps this fragment and its activity for the whole request.
        forgotPresentor = new ForgotPresentorImpl(getActivity(), this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the submit button is registered, but the id check keeps other clicks from starting
        // a request.
        if (v.getId() == R.id.forgot_submit) {
            forgotPresentor.validate(etEmail);
        }
    }

    @Override
    public void goNext() {
        // LoginFragment put this screen on the back stack, so popping it shows the login again.
        popFragment(R.id.activity_login_framelayout, getActivity());
    }

    @Override
    public void showMessage(String message) {
        showToast(message, Toast.LENGTH_LONG);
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
    public void showError(EditText editText, String error) {
        // showError and noInternet hide the spinner themselves because the presenter shows it
        // before validating and does not hide it on those paths.
        hideProgress();
        editText.setError(error);
        editText.requestFocus();
    }

    @Override
    public void noInternet() {
        hideProgress();
        // Uses the same attached-only toast as showMessage, so nothing shows once the screen is
        // gone.
        showToast(getString(R.string.no_internet), Toast.LENGTH_LONG);
    }
}
