/*
 * Maps a job-search reply through Gson into a status code, a message and a list of Result rows.
 * Lombok @Data generates the accessors on both the outer and inner classes.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class SearchJobResponse {

    @Expose
    @SerializedName("StatusCode")
    private Integer statusCode;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Stays null when the reply has no "Result" key, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("Result")
    private List<Result> result = null;


    @Data
    public class Result {

        @Expose
        @SerializedName("ID")
        private Integer iD;
        @Expose
        @SerializedName("RecruitedID")
        private Integer recruitedID;
        @Expose
        @SerializedName("Title")
        private String title;
        @Expose
        @SerializedName("JobType")
        private String jobType;
        /**
         * Typed as Object, so the Java type Gson builds here follows whatever JSON value arrives.
         * The key must match the reply's spelling exactly.
         */
        @Expose
        @SerializedName("ComapnyName")
        private Object comapnyName;
        @Expose
        @SerializedName("CityID")
        private Integer cityID;
        @Expose
        @SerializedName("City")
        private String city;
        @Expose
        @SerializedName("Gender")
        private String gender;
        @Expose
        @SerializedName("Talent")
        private String talent;
        @Expose
        @SerializedName("TalendID")
        private Integer talendID;
        @Expose
        @SerializedName("ImageName")
        private String imageName;
        @Expose
        @SerializedName("ImagePath")
        private String imagePath;
        /**
         * The paging totals sit on each row rather than on the outer object, so an empty result
         * list carries no totals.
         */
        @Expose
        @SerializedName("TotalResults")
        private Integer totalResults;
        @Expose
        @SerializedName("TotalPages")
        private Integer totalPages;
        @Expose
        @SerializedName("AppImageUrl")
        private String appImageUrl;
        @Expose
        @SerializedName("Description")
        private String description;
        @Expose
        @SerializedName("AddedOn")
        private String addedOn;
        /**
         * As a primitive, this reads false when the key is absent. Lombok names the accessors
         * isApplied() and setApplied().
         */
        @Expose
        @SerializedName("IsApplied")
        private boolean isApplied;

    }

}
