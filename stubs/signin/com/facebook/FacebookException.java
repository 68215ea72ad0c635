package com.facebook;

/**
 * Stand-in for the Facebook SDK's error (see stubs/signin).
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
