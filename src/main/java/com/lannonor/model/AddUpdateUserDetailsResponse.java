/*
 * Holds the JSON reply for adding or updating a user's details: a status code, a message and a
 * nested result of profile fields. Gson fills each field from the key named in its
 * @SerializedName, and Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddUpdateUserDetailsResponse {

    /**
     * The capitalised JSON key "StatusCode" is mapped onto this camel-case field, so renaming the
     * field leaves parsing unchanged but changing the annotation string does not.
     */
    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private Result result;

    @Data
    public class Result {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("ArtistID")
        @Expose
        private Integer artistID;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Skill_Language")
        @Expose
        private String skillLanguage;
        @SerializedName("Skill_Expertise")
        @Expose
        private String skillExpertise;
        @SerializedName("WorkPref_AvailableIn")
        @Expose
        private String workPrefAvailableIn;
        @SerializedName("WorkPref_Availability")
        @Expose
        private String workPrefAvailability;
        /**
         * Body measurements are kept as raw strings, so a value such as "170 cm" is stored exactly
         * as sent, with no number parsing or unit conversion.
         */
        @SerializedName("Height")
        @Expose
        private String height;
        @SerializedName("Weight")
        @Expose
        private String weight;
        @SerializedName("Bust")
        @Expose
        private String bust;
        @SerializedName("Waist")
        @Expose
        private String waist;
        @SerializedName("Hips")
        @Expose
        private String hips;
        @SerializedName("Chest")
        @Expose
        private String chest;
        @SerializedName("Biceps")
        @Expose
        private String biceps;
        @SerializedName("HairType")
        @Expose
        private String hairType;
        @SerializedName("HairLength")
        @Expose
        private String hairLength;
        /**
         * Typed as Object, so Gson stores whatever JSON arrives: a string becomes String, a number
         * Double, an object a Map, and null stays null. Callers must check the type before
         * casting.
         */
        @SerializedName("FBLink")
        @Expose
        private Object fBLink;
        @SerializedName("TwitterLink")
        @Expose
        private Object twitterLink;
        @SerializedName("YoutubeLink")
        @Expose
        private Object youtubeLink;

    }
}
