/*
 * Gson model of a JSON reply with a top-level "Response" string and a "Result" object that wraps
 * one "UserDetails" record. Each field's JSON key comes from @SerializedName, and @Expose marks it
 * for inclusion when Gson is built to honour that annotation. Lombok's @Data and @ToString
 * generate accessors, equals, hashCode and toString for the outer class and both inner classes.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@lombok.Data
@lombok.ToString
public class UpdateUserResponse {
    @Expose
    @SerializedName("Response")
    public String response;
    @Expose
    @SerializedName("Result")
    public Result result;

    /**
     * Apart from the two IDs, every attribute is a String, so measurements and preferences are
     * kept exactly as received, without any parsing.
     */
    @lombok.Data
    @lombok.ToString
    public class UserDetails {
        /**
         * The IDs are boxed Integer, so a missing key leaves them null rather than 0.
         */
        @Expose
        @SerializedName("ID")
        public Integer iD;
        @Expose
        @SerializedName("ArtistID")
        public Integer artistID;
        @Expose
        @SerializedName("Description")
        public String description;
        @Expose
        @SerializedName("Skill_Language")
        public String skillLanguage;
        @Expose
        @SerializedName("Skill_Expertise")
        public String skillExpertise;
        @Expose
        @SerializedName("WorkPref_AvailableIn")
        public String workPrefAvailableIn;
        @Expose
        @SerializedName("WorkPref_Availability")
        public String workPrefAvailability;
        @Expose
        @SerializedName("Height")
        public String height;
        @Expose
        @SerializedName("Weight")
        public String weight;
        @Expose
        @SerializedName("Bust")
        public String bust;
        @Expose
        @SerializedName("Waist")
        public String waist;
        @Expose
        @SerializedName("Hips")
        public String hips;
        @Expose
        @SerializedName("Chest")
        public String chest;
        @Expose
        @SerializedName("Biceps")
        public String biceps;
        @Expose
        @SerializedName("HairType")
        public String hairType;
        @Expose
        @SerializedName("HairLength")
        public String hairLength;
    }

    @lombok.Data
    @lombok.ToString
    public class Result {
        @Expose
        @SerializedName("UserDetails")
        public UserDetails userDetails;
    }
}
