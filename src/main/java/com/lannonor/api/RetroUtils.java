package com.lannonor.api;

import android.app.Activity;

import com.google.gson.Gson;
import com.lannonor.utils.Constants;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class RetroUtils {

    /** The Retrofit adapter for the service at url; the setting lannonor.host ("host:port") replaces its scheme and host. */
    public static RestAdapter getHostAdapter(Activity activity, String url) {
        if (Constants.HOST != null) {
            url = url.replaceFirst("^[a-zA-Z]+://[^/]+", "http://" + Constants.HOST);
        }
        return new RestAdapter.Builder()
                .setEndpoint(url)
                .setConverter(new GsonConverter(new Gson()))
                .build();
    }
}
