/*
 * Gson model of a profile answer: a status code, a message and a nested Result with the user's
 * personal, location, talent, link, image and company fields. Lombok's @Data supplies the getters
 * and setters that readers and writers of the profile use.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ProfileResponse {

    /**
     * Boxed, so it is null when the key is missing; compare it without unboxing it blindly.
     */
    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the answer has no Result key, so check it before reading any profile field.
     */
    @SerializedName("Result")
    @Expose
    private Result result;

    /**
     * The user's profile. DOB comes as "/Date(<millis>)/"; the sub-category uses the same key,
     * TalentSubCat, that RegisterParam sends.
     */
    @Data
    public class Result {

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
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("Gender")
        @Expose
        private String gender;
        @SerializedName("DOB")
        @Expose
        private String dOB;
        @SerializedName("Country")
        @Expose
        private Integer country;
        @SerializedName("State")
        @Expose
        private Integer state;
        @SerializedName("City")
        @Expose
        private Integer city;
        @SerializedName("TalentID")
        @Expose
        private Integer talentID;
        @SerializedName("TalentSubCat")
        @Expose
        private Integer talentSubCatID;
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
         * The image's location is split between ImagePath and ImageName, and both are kept exactly
         * as sent.
         */
        @SerializedName("ImagePath")
        @Expose
        private String imagePath;
        @SerializedName("ImageName")
        @Expose
        private String imageName;
        @SerializedName("CompanyName")
        @Expose
        private String companyName;
        @SerializedName("CompanyProfile")
        @Expose
        private String companyProfile;
        /**
         * A primitive, so a missing or null CanRecruit key leaves it false rather than null.
         */
        @SerializedName("CanRecruit")
        @Expose
        private boolean canRecruit;
    }

}
