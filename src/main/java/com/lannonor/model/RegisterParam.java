/*
 * Gson-mapped request body with a password and a nested Obj of profile details, keyed by
 * @SerializedName.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RegisterParam {

    /**
     * Top-level lowercase keys here, while Obj's keys are PascalCase.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("obj")
    @Expose
    private Obj obj;

    @Data
    public class Obj {

        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("Mobile")
        @Expose
        private String mobile;
        @SerializedName("UserTypeID")
        @Expose
        private Integer userTypeID;
        @SerializedName("LastName")
        @Expose
        private String lastName;
        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("Address")
        @Expose
        private String address;
        /**
         * Typed as Object so Gson accepts any JSON value here, such as number, string or null.
         */
        @SerializedName("TalentID")
        @Expose
        private Object talentID;
        /**
         * The Java name ends in ID, but the JSON key is TalentSubCat.
         */
        @SerializedName("TalentSubCat")
        @Expose
        private Object talentSubCatID;
        @SerializedName("DOB")
        @Expose
        private Object dOB;
        @SerializedName("Gender")
        @Expose
        private String gender;
        /**
         * Country, State and City are carried as integers, not names.
         */
        @SerializedName("Country")
        @Expose
        private Integer country;
        @SerializedName("State")
        @Expose
        private Integer state;
        @SerializedName("City")
        @Expose
        private Integer city;
        @SerializedName("FBlink")
        @Expose
        private String fBlink;
        @SerializedName("Twitterlink")
        @Expose
        private String twitterlink;
        @SerializedName("Youtubelink")
        @Expose
        private String youtubelink;
        /**
         * A string, not a Boolean, so JSON true would not map as a Boolean.
         */
        @SerializedName("CanRecruit")
        @Expose
        private String canRecruit;

    }

}
