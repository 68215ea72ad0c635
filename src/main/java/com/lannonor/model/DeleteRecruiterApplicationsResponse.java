/*
 * Reply with a status code, a message and a Boolean result, mapped by Gson from StatusCode,
 * Message and Result; any absent key leaves its field null.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteRecruiterApplicationsResponse {

    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private Boolean result;
}
