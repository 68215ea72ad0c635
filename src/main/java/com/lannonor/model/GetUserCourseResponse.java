/*
 * Gson maps the server's capitalised JSON keys onto a response envelope holding a status code, a
 * message and a list of course records for a user. Lombok's @Data generates the accessors, and
 * @Expose marks every field for Gson setups that exclude unannotated fields.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetUserCourseResponse {
    @SerializedName("StatusCode")
    @Expose
    public Integer statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Result")
    @Expose
    public List<Result> result = null;

    @Data
    public class Result {
        @SerializedName("ID")
        @Expose
        public Integer iD;
        @SerializedName("ArtistID")
        @Expose
        public Integer artistID;
        @SerializedName("CourseID")
        @Expose
        public Integer courseID;
        @SerializedName("InstituteID")
        @Expose
        public Integer instituteID;
        /**
         * Carries only a number; its unit comes separately as text in durationType.
         */
        @SerializedName("Duration")
        @Expose
        public Integer duration;
        @SerializedName("DurationType")
        @Expose
        public String durationType;
        @SerializedName("CourseName")
        @Expose
        public String courseName;
        @SerializedName("InstituteName")
        @Expose
        public String instituteName;
    }
}
