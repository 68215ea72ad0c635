/*
 * Maps a JSON reply onto Java fields through Gson's @SerializedName keys: a status code, a message
 * and a list of experience records, each with ids, project name, role, start and end dates and a
 * description. Lombok's @Data generates accessors, equals, hashCode and toString for both classes.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class AddUpdateUserExperienceResponse {

    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    @Data
    public class Result{

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("ArtistID")
        @Expose
        private Integer artistID;
        @SerializedName("ProjectName")
        @Expose
        private String projectName;
        @SerializedName("Role")
        @Expose
        private String role;
        @SerializedName("StartDate")
        @Expose
        private String startDate;
        @SerializedName("EndDate")
        @Expose
        private String endDate;
        @SerializedName("Description")
        @Expose
        private String description;

    }



}
