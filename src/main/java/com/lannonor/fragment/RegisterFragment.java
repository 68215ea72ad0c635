/*
 * Registration form screen. The layout is inflated once and cached, and the submit and cancel
 * buttons both route to onClick. On submit, the user type is taken from the radio buttons and
 * handed, together with the input widgets, to the presenter, which validates the fields and
 * reports back through the view callbacks below. Both cancelling and a successful goNext replace
 * this screen with LoginFragment in the login activity's container.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lannonor.PresentorImpl.RegisterPresentorImpl;
import com.lannonor.R;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.RegisterPresentor;
import com.lannonor.utils.Constants;
import com.lannonor.view.RegisterView;

public class RegisterFragment extends BaseFragment implements RegisterView {

    private View mRegisterView;
    private Button submit,cancel;
    RegisterPresentor registerPresentor;
    private EditText firstName, lastName, email, password, mobile;
    private RadioButton registerAsTalent,registerAsRecuriter;
    RadioGroup selectedCheck;
    String talentUserType;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only on the first call. Later calls return the cached instance, so
        // typed text and listeners survive the fragment being re-attached.
        if (mRegisterView == null) {
            mRegisterView = inflater.inflate(R.layout.fragment_register, null);
            initializeComponents();
        }
        return mRegisterView;
    }

    private void initializeComponents() {
        selectedCheck = (RadioGroup) mRegisterView.findViewById(R.id.selectedCheck);
        registerAsTalent = (RadioButton) mRegisterView.findViewById(R.id.register_as_talent);
        registerAsRecuriter = (RadioButton) mRegisterView.findViewById(R.id.register_as_recuriter);
        firstName = (EditText) mRegisterView.findViewById(R.id.first_name);
        lastName = (EditText) mRegisterView.findViewById(R.id.last_name);
        email = (EditText) mRegisterView.findViewById(R.id.email);
        password = (EditText) mRegisterView.findViewById(R.id.password);
        mobile = (EditText) mRegisterView.findViewById(R.id.mobile);
        submit = (Button) mRegisterView.findViewById(R.id.submit);
        cancel = (Button) mRegisterView.findViewById(R.id.cancel);
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // The presenter is created after every widget is looked up, and it receives this fragment
        // as its view, so its callbacks land in the methods below.
        registerPresentor = new RegisterPresentorImpl(getActivity(), this);
    }

    @Override
    public void onClick(View v) {
        if (v==submit){
            // Only the talent button being checked selects the talent type. Any other state,
            // including neither button checked, falls through to the recruiter type.
            if(registerAsTalent.isChecked()){
                talentUserType = Constants.TalentUserType;
            }else{
                talentUserType = Constants.RecuriterUserType;
            }
            // The EditText widgets themselves are passed rather than their text, so the presenter
            // can aim setError at the exact field that failed.
            registerPresentor.validate(talentUserType,firstName,lastName,email,password,mobile);

        }else if(v==cancel){
            // Cancel does the same replacement as goNext, but without registering anything.
            replaceFragment(R.id.activity_login_framelayout, new LoginFragment(), LoginFragment.class.getName(), false, getActivity());
        }
    }

    @Override
    public void goNext() {
        replaceFragment(R.id.activity_login_framelayout, new LoginFragment(), LoginFragment.class.getName(), false, getActivity());
    }

    @Override
    public void noInternet() {
        hideProgress();
        showToast(getString(R.string.no_internet),Toast.LENGTH_LONG);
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
    public void setError(EditText editText, String error) {
        // The progress indicator is hidden first so it does not stay on screen when validation
        // stops the request.
        hideProgress();
        editText.setError(error);
        editText.requestFocus();
    }

    @Override
    public void setResponseMessage(String msg) {
        // Unlike setError and noInternet, this does not hide the progress indicator.
        showToast(msg,Toast.LENGTH_LONG);
    }
}
