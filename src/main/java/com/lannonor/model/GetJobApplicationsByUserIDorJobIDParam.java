/*
 * Holds a user ID and a job ID as parameters, written by Gson under the keys userID and jobID.
 * Both are wrapper types, so either may stay null.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetJobApplicationsByUserIDorJobIDParam {

    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("jobID")
    @Expose
    private String jobID;

}
