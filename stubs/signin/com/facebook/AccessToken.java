package com.facebook;

/**
 * Stand-in for the Facebook SDK's access token (see stubs/signin): the signed-in account, whose
 * name GraphRequest answers with.
 */
public class AccessToken {

    private final String userId;
    private final String name;

    public AccessToken(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    String getName() {
        return name;
    }
}
