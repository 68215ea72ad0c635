/*
 * Gson-mapped request body for adding or updating education: one education entry plus the user ID,
 * with Lombok @Data supplying accessors.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddUpdateEducationDetailsParam {

    @SerializedName("userEducation")
    @Expose
    private UserEducation userEducation;
    @SerializedName("userID")
    @Expose
    private Integer userID;

    @Data
    public class UserEducation {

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
        String OtherCouserName,OtherInstituteName;
    }
}
