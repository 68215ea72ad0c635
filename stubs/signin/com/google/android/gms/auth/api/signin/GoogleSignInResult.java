package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Sign-In's result (see stubs/signin): the account, or none when the sign-in
 * did not succeed.
 */
public class GoogleSignInResult {

    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
