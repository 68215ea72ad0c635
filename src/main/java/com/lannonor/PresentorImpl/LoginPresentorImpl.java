/*
 * Drives the login screen through three routes: typed email and password, Google sign-in and
 * Facebook login, and reports each outcome to the LoginView. The Google and Facebook routes launch
 * an external sign-in activity through the hosting Fragment, and that Fragment must pass its
 * activity result on to onActivityResult. That method sends request code 0 to the Google result
 * and any other code to the Facebook CallbackManager. A successful social sign-in sends an account
 * id, a name and a type constant to the interactor's googleLogin, while form login goes to login,
 * with this object as the listener.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lannonor.R;
import com.lannonor.interactor.LoginInteractor;
import com.lannonor.interactorimpl.LoginInteractorImpl;
import com.lannonor.model.LoginParam;
import com.lannonor.model.ManageSocialUserParam;
import com.lannonor.presentor.LoginPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.Constants;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.LoginView;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the three response interfaces so that the interactor can report back to this same
 * object, whichever route started the request.
 */
public class LoginPresentorImpl implements LoginPresentor, LoginPresentor.OnLoginResponse, LoginPresentor.OnGoogleResponse, LoginPresentor.OnFacebookResponse {

    Activity activity;
    LoginView loginView;
    LoginInteractor loginInteractor;
    GoogleSignInOptions gso;
    GoogleApiClient googleApiClient;
    /**
     * Holds the most recent Google sign-in result; it is replaced on every request-code-0 result.
     */
    GoogleSignInResult gsr;
    GoogleSignInAccount acct;
    String facebookUserId;
    /**
     * Created in loginWithFacebook, so that method must have run before onActivityResult receives
     * any request code other than 0.
     */
    CallbackManager callbackManager;
    /**
     * Filled from the Graph response's first-name field; it keeps its earlier value when that
     * field cannot be read.
     */
    private String userName;

    /**
     * Sign-in intents are started from this fragment, so their results come back to it and not to
     * the activity.
     */
    Fragment fragment = null;

    public LoginPresentorImpl(Activity activity, LoginView loginView, Fragment fragment) {
        this.activity = activity;
        this.loginView = loginView;
        loginInteractor = new LoginInteractorImpl();
        this.fragment = fragment;
    }

    @Override
    public void loginWithGoogle() {
        // Asks for the email address on top of the default sign-in data; the options and the
        // client are rebuilt on each call.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        googleSignIn();
    }

    private void googleSignIn() {
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // Request code 0 marks this as the Google request, and onActivityResult checks for that
        // code.
        fragment.startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 0 is the Google sign-in started above; every other code is handed to the Facebook
        // SDK, which dispatches it to the callback registered in fbSignIn.
        if (requestCode == 0) {

            gsr = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleDataInIntent(gsr);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    public void loginWithFacebook() {
        // A fresh CallbackManager on each call; fbSignIn registers its callback on this instance.
        callbackManager = CallbackManager.Factory.create();
        fbSignIn();

    }


    private void fbSignIn() {


        // The callback is registered just after login starts, which is still in time because the
        // login result only arrives later through onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(fragment,
                Arrays.asList("public_profile", "user_friends"));
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {




                            // Once login succeeds, a Graph "me" request is made with the new
                            // access token to read the user's profile; its callback carries on to
                            // the server call.
                            GraphRequest request = GraphRequest.newMeRequest(
                                    loginResult.getAccessToken(),
                                    new GraphRequest.GraphJSONObjectCallback() {
                                        @Override
                                        public void onCompleted(
                                                JSONObject object,
                                                GraphResponse response) {
                                            // Getting FB User Data


                                            facebookUserId = loginResult.getAccessToken().getUserId();
                                            Log.e("object", object.toString());


                                            // If the first-name key is missing, the JSONException
                                            // is printed and the stored userName is still sent.
                                            try {
                                         userName = object.getString(Constants.FirstName);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }


                                            postFacebookLogin(userName,facebookUserId);
                                        }
                                    });

                            Bundle parameters = new Bundle();
                            // Profile fields asked for in the Graph request; only the first name
                            // and the token's user id are used below.
                            parameters.putString("fields", "age_range,id,first_name,last_name,name,link,email,birthday,gender,picture.type(large)");
                            request.setParameters(parameters);
                            // Runs in the background; onCompleted above fires once the response
                            // arrives.
                            request.executeAsync();

                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(activity, "Login Cancel", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });



    }

    /**
     * Builds the same social-user parameter as the Google route but tagged with the Facebook type,
     * and sends it through the interactor's googleLogin call.
     */
    private void postFacebookLogin(String userName, String userId) {
        loginView.showProgress();
        if (CommonUtils.isOnline(activity)) {
            ManageSocialUserParam manageSocialUserParam = new ManageSocialUserParam();
            manageSocialUserParam.setId(userId);
            manageSocialUserParam.setName(userName);
            manageSocialUserParam.setType(Constants.FacebookType);
            loginInteractor.googleLogin(activity, manageSocialUserParam, this);
        } else {
            loginView.noInternet();
        }

    }


    /**
     * Only a successful result goes on to the server; a failed or cancelled Google sign-in does
     * nothing further.
     */
    private void handleDataInIntent(GoogleSignInResult gsr) {
        if (gsr.isSuccess()) {
            acct = gsr.getSignInAccount();
            postGoogleLoginRequest(acct);
        }
    }

    private void postGoogleLoginRequest(GoogleSignInAccount acct) {
        loginView.showProgress();
        if (CommonUtils.isOnline(activity)) {
            ManageSocialUserParam manageSocialUserParam = new ManageSocialUserParam();
            // The Google account id and display name become the social user's id and name.
            manageSocialUserParam.setId(acct.getId());
            manageSocialUserParam.setName(acct.getDisplayName());
            manageSocialUserParam.setType(Constants.GoogleType);
            loginInteractor.googleLogin(activity, manageSocialUserParam, this);
        } else {
            loginView.noInternet();
        }
    }


    @Override
    public void validate(EditText etEmail, EditText password) {
        // Checks the email first, then the password, and flags only the first empty field; for
        // example, a filled email with an empty password puts the error on the password box.
        loginView.showProgress();
        if (etEmail.getText().toString().length() > 0) {
            if (password.getText().toString().length() > 0) {
                if (CommonUtils.isOnline(activity)) {
                    LoginParam loginParam = new LoginParam();
                    loginParam.setUsername(etEmail.getText().toString());
                    loginParam.setPassword(password.getText().toString());
                    // Device token and IMEI are sent as empty strings, and the device type is
                    // fixed to "Android".
                    loginParam.setDeviceToken("");
                    loginParam.setIMEI("");
                    loginParam.setDeviceType("Android");
                    loginInteractor.login(activity, loginParam, this);
                } else {
                    loginView.noInternet();
                }
            } else {
                loginView.setError(password, activity.getString(R.string.enter_password));
            }
        } else {
            loginView.setError(etEmail, activity.getString(R.string.enter_email));
        }
    }

    @Override
    public void onSuccessfullyLogin(String userID, String userType) {
        loginView.hideProgress();
        loginView.goNext();

        // Other presenters read the user id back under this same "USER_ID" key, with "0" as the
        // default.
        PreferenceHandler.writeString(activity, "USER_ID", userID);
        PreferenceHandler.writeString(activity, PreferenceHandler.USER_TYPE, userType);

    }

    /**
     * Unlike form login, this path stores nothing in preferences before moving on.
     */
    @Override
    public void onSuccessfullyGoogleLogin(String message) {
        loginView.hideProgress();
        loginView.goNext();
    }

    @Override
    public void onSuccessfullyFacebookLogin(String message) {


    }

    @Override
    public void onFail(String message) {
        loginView.hideProgress();
        loginView.showMessage(message);
    }

}
