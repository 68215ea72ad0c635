/*
 * Password change screen. On first use it inflates and binds three password fields and a submit
 * button, then creates ChangePasswordPresentorImpl. Submit shows the progress bar and passes the
 * three EditTexts to the presenter's validate. The presenter replies through setError, which puts
 * an error on a field, or showMessahe, which shows a toast; both hide the progress bar first.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lannonor.PresentorImpl.ChangePasswordPresentorImpl;
import com.lannonor.R;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.ChangePasswordPresentor;
import com.lannonor.view.ChangePasswordView;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView {
    private View mChangePasswordView;
    private EditText mCurrentPassword;
    private EditText mNewPassword;
    private EditText mConfirmPassword;
    private Button mSubmit;
    ChangePasswordPresentor changePasswordPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation and binding happen only on the first call. The presenter is therefore created
        // once per fragment instance and later calls return the same view.
        if (mChangePasswordView == null) {
            mChangePasswordView = inflater.inflate(R.layout.frag_change_password, null);
            initializeComponents();
        }
        return mChangePasswordView;
    }

    // Initialize the components
    private void initializeComponents() {
        mCurrentPassword = (EditText) mChangePasswordView.findViewById(R.id.frag_change_password_current);
        mNewPassword = (EditText) mChangePasswordView.findViewById(R.id.frag_change_password_new);
        mConfirmPassword = (EditText) mChangePasswordView.findViewById(R.id.frag_change_password_confirm);
        mSubmit = (Button) mChangePasswordView.findViewById(R.id.frag_change_password_submit);
        mSubmit.setOnClickListener(this);
        changePasswordPresentor=new ChangePasswordPresentorImpl(getActivity(),this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onClick(View v) {
        // Unlike BioFragment, the base class handles the click before this fragment does.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.frag_change_password_submit:
                // The progress bar goes up before validation, and both callbacks below take it
                // down again.
                showProgressbar();
                changePasswordPresentor.validate(mCurrentPassword,mNewPassword,mConfirmPassword);
                break;
            default:
                break;
        }
    }

    @Override
    public void setError(EditText editText, String string) {
            // Any validation failure ends the wait indicator before the field shows its error.
            hideProgressbar();
        editText.setError(string);
    }

    @Override
    public void showMessahe(String message) {
        hideProgressbar();
        showToast(message,Toast.LENGTH_LONG);
    }
}
