/*
 * Models the reply to a profile update: a status flag, plus errorCode and error, plus data, which
 * nests the updated User under the JSON keys User, id, profile_pic and modified.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@lombok.Data
public class UpdateProfileResponse {

    boolean status;

    String errorCode;

    String error;

    Data data;

    @lombok.Data
    public class Data {
        @SerializedName("User")
        @Expose
        public User user;
    }

    @lombok.Data
    public class User {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("profile_pic")
        @Expose
        public String profilePic;
        @SerializedName("modified")
        @Expose
        public String modified;
    }
}
