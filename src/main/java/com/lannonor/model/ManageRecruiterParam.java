/*
 * Builds the request body for managing a recruiter: Gson serializes the outer object as a single
 * "user" key wrapping the nested User record, whose fields map to capitalized JSON keys.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ManageRecruiterParam {

    @SerializedName("user")
    @Expose
    private User user;

    @Data
    public class User {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("LastName")
        @Expose
        private String lastName;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("Mobile")
        @Expose
        private String mobile;
        @SerializedName("City")
        @Expose
        private Integer city;
        /**
         * Gson writes this field under the JSON key CompanyName whatever the Java name is, while
         * Lombok still names its accessors getComapnyName and setComapnyName.
         */
        @SerializedName("CompanyName")
        @Expose
        private String comapnyName;
        @SerializedName("CompanyProfile")
        @Expose
        private String companyProfile;
        /**
         * Boxed Integer, so leaving it unset keeps it null rather than 0.
         */
        @SerializedName("TalentID")
        @Expose
        private Integer talentID;
    }

}
