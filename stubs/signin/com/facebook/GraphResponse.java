package com.facebook;

/**
 * Stand-in for the Facebook SDK's Graph API response (see stubs/signin); GraphRequest hands the
 * answer itself to the callback.
 */
public class GraphResponse {

    GraphResponse() {
    }
}
