/*
 * Holds a login reply decoded by Gson, mapping the keys StatusCode, Message and Result onto
 * fields, with Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LoginResponse {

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

        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("Usertype")
        @Expose
        private Integer usertype;
        @SerializedName("UserID")
        @Expose
        private Integer userID;

        private boolean CanRecruit;
    }

}
