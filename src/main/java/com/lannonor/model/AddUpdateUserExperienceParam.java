/*
 * Request body that pairs a user ID with one experience entry, which Gson writes as
 * {"userExperience": {...}, "userID": "..."}, with @Data supplying the accessors.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddUpdateUserExperienceParam {

    @SerializedName("userExperience")
    @Expose
    private UserExperience userExperience;
    @SerializedName("userID")
    @Expose
    private String userID;

    @Data
    public class UserExperience {

        @SerializedName("ArtistID")
        @Expose
        private String artistID;
        @SerializedName("ProjectName")
        @Expose
        private String projectName;
        @SerializedName("Role")
        @Expose
        private String role;
        /**
         * Both dates are plain strings, passed on exactly as set, with no format or ordering check
         * against EndDate.
         */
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
