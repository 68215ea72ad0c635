/*
 * Gson-mapped response to adding or updating education details: a status code, a message and a
 * list of saved education records. Lombok @Data generates accessors, and @SerializedName binds
 * each field to its capitalised JSON key.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class AddUdpateEducationDetailsResponse {

    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Starts as null and stays null when the JSON has no Result key, so callers must null-check
     * before iterating.
     */
    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    /**
     * Non-static inner class, so creating one in code needs an enclosing response instance.
     */
    @Data
    public class Result {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("ArtistID")
        @Expose
        private Integer artistID;
        @SerializedName("CourseID")
        @Expose
        private Integer courseID;
        @SerializedName("InstituteID")
        @Expose
        private Integer instituteID;
        @SerializedName("Duration")
        @Expose
        private Integer duration;
        @SerializedName("DurationType")
        @Expose
        private String durationType;
        @SerializedName("CourseName")
        @Expose
        private String courseName;
        @SerializedName("InstituteName")
        @Expose
        private String instituteName;
    }
}
