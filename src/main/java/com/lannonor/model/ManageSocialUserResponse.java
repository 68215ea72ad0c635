/*
 * Maps a social-login reply with status, message and a Result carrying email, user type, user ID,
 * recruit flag and image.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ManageSocialUserResponse {

    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private Result result;

    @Data
    public class Result {

        /**
         * Typed Object, so Gson keeps whatever JSON arrives: a string as String, a number as
         * Double, null as null.
         */
        @SerializedName("Email")
        @Expose
        private Object email;
        @SerializedName("Usertype")
        @Expose
        private Integer usertype;
        @SerializedName("UserID")
        @Expose
        private Integer userID;
        /**
         * Boxed Boolean stays null when the key is absent.
         */
        @SerializedName("CanRecruit")
        @Expose
        private Boolean canRecruit;
        @SerializedName("Image")
        @Expose
        private String image;

    }

}
