package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lannonor.standin.SignInActivity;

/**
 * Stand-in for Google Sign-In's entry point (see stubs/signin): the sign-in intent opens the
 * stand-in sign-in screen, and its result carries the signed-in account.
 */
public final class Auth {

    /** The API a GoogleApiClient is built with for signing in. */
    public static final String GOOGLE_SIGN_IN_API = "GOOGLE_SIGN_IN_API";

    public static final SignInApi GoogleSignInApi = new SignInApi();

    private Auth() {
    }

    public static class SignInApi {

        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(client.getContext(), SignInActivity.class)
                    .putExtra(SignInActivity.EXTRA_SERVICE, "Google");
        }

        /**
         * The account of a sign-in screen's result; not a success when it was cancelled.
         */
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null || data.getStringExtra(SignInActivity.EXTRA_ID) == null) {
                return new GoogleSignInResult(null);
            }
            return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra(SignInActivity.EXTRA_ID),
                    data.getStringExtra(SignInActivity.EXTRA_NAME)));
        }
    }
}
