package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.lannonor.standin.SignInActivity;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager (see stubs/signin): login opens the stand-in
 * sign-in screen from the fragment, and its result, through the CallbackManager, becomes the
 * registered callback's outcome.
 */
public class LoginManager {

    /** The request code the sign-in screen is started with. */
    private static final int REQUEST_CODE = 1;
    private static LoginManager instance;
    private AccessToken currentAccessToken;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Forgets the signed-in account. */
    public void logOut() {
        currentAccessToken = null;
    }

    /**
     * The permissions are ignored and a local sign-in screen opens instead of Facebook's login,
     * unlike the SDK, which asks the user to grant the listed permissions.
     */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SignInActivity.class)
                .putExtra(SignInActivity.EXTRA_SERVICE, "Facebook"), REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerHandler(REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK) {
                    callback.onCancel();
                } else if (data == null || data.getStringExtra(SignInActivity.EXTRA_ID) == null) {
                    callback.onError(new FacebookException("No account was signed in"));
                } else {
                    currentAccessToken = new AccessToken(data.getStringExtra(SignInActivity.EXTRA_ID),
                            data.getStringExtra(SignInActivity.EXTRA_NAME));
                    callback.onSuccess(new LoginResult(currentAccessToken));
                }
            }
        });
    }
}
