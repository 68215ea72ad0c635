package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Sign-In's signed-in account (see stubs/signin): its id and name.
 */
public class GoogleSignInAccount {

    private final String id;
    private final String displayName;

    public GoogleSignInAccount(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
