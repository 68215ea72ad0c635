/*
 * Login screen that takes a user name and password, or a Facebook or Google sign-in request, and
 * hands it to a LoginPresentor. The presenter reports back through the LoginView callbacks here.
 * The view and presenter are created once, on first inflation. Forgot-password and sign-up swap
 * this screen inside the login activity's frame, results from started activities go to the
 * presenter, and goNext moves on to MainActivity. Progress, errors and no-internet states use the
 * base fragment's spinner and toast helpers.
 */
package com.lannonor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.login.LoginManager;
import com.lannonor.PresentorImpl.LoginPresentorImpl;
import com.lannonor.R;
import com.lannonor.activities.MainActivity;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.LoginPresentor;
import com.lannonor.utils.Utilities;
import com.lannonor.view.LoginView;

/**
 * @description Fragment to take input for login and give login screen view
 */
public class LoginFragment extends BaseFragment implements LoginView {

    private static final String TAG = LoginFragment.class.getSimpleName();
    private View mLoginView;
    private EditText etUserName, etUserPassword;
    private Button login;
    private TextView txtForgotPassword;
    LoginPresentor loginPresentor;
    private TextView txtSignUp;
    private ImageView imgFacebook, imgGoogle;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and setup happen only once, so the same EditText instances are reused when
        // this screen comes back.
        if (mLoginView == null) {
            mLoginView = inflater.inflate(R.layout.frag_login, null);
            initializeComponents();
        }
        return mLoginView;
    }

    private void initializeComponents() {
        etUserName = (EditText) mLoginView.findViewById(R.id.user_name);
        etUserPassword = (EditText) mLoginView.findViewById(R.id.user_password);
        login = (Button) mLoginView.findViewById(R.id.login);
        txtForgotPassword = (TextView) mLoginView.findViewById(R.id.forgot_password);
        txtSignUp = (TextView) mLoginView.findViewById(R.id.sign_up);
        imgFacebook = (ImageView) mLoginView.findViewById(R.id.imgFacebook);
        imgGoogle = (ImageView) mLoginView.findViewById(R.id.imgGoogle);
        login.setOnClickListener(this);
        login.setOnClickListener(this);
        txtForgotPassword.setOnClickListener(this);
        txtSignUp.setOnClickListener(this);
        imgFacebook.setOnClickListener(this);
        imgGoogle.setOnClickListener(this);
        Utilities.facebookHashKey();
        // The login, Facebook and Google clicks and onActivityResult all go through this
        // presenter.
        loginPresentor = new LoginPresentorImpl(getActivity(), this, this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.login:
                // The presenter receives the EditText widgets themselves, which lets setError
                // target the field that failed.
                loginPresentor.validate(etUserName, etUserPassword);
                break;
            case R.id.forgot_password:
                // Both navigation cases replace the content of the login activity's frame and tag
                // it with the full class name.
                replaceFragment(R.id.activity_login_framelayout, new ForgotPasswordFragment(), ForgotPasswordFragment.class.getName(), true, getActivity());
                break;
            case R.id.sign_up:
                replaceFragment(R.id.activity_login_framelayout, new RegisterFragment(), RegisterFragment.class.getName(), true, getActivity());
                break;
            case R.id.imgFacebook:
                // Any current Facebook session is cleared through LoginManager before the
                // presenter starts a new Facebook login.
                LoginManager.getInstance().logOut();
                loginPresentor.loginWithFacebook();
                break;
            case R.id.imgGoogle:
                loginPresentor.loginWithGoogle();
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed on without checking the request code; the presenter
        // decides which ones it handles.
        loginPresentor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void goNext() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        getActivity().startActivity(intent);
        // Finishing the host activity removes the login screen, so pressing Back from MainActivity
        // does not return here.
        getActivity().finish();
    }

    @Override
    public void setError(EditText editText, String message) {
        // Any running spinner is stopped before the field shows its error and takes focus.
        hideProgress();
        editText.setError(message);
        editText.requestFocus();
    }

    @Override
    public void noInternet() {
        hideProgress();
        showToast(getString(R.string.no_internet), Toast.LENGTH_LONG);
    }

    @Override
    public void showMessage(String message) {
        // Unlike noInternet, this leaves the spinner as it is.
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
}
