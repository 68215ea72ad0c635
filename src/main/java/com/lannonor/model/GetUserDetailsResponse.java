/*
 * Gson-mapped model of a user-details response. The top level carries a status code, a message and
 * a Result, which nests one UserDetails record and a list of UserLanguage entries. @SerializedName
 * maps the capitalized JSON keys onto the camel-case fields. Lombok @Data generates accessors,
 * equals, hashCode and toString for the classes that carry it.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetUserDetailsResponse {

    /**
     * A boxed Integer, so it stays null when the JSON has no "StatusCode" key rather than
     * defaulting to zero.
     */
    @SerializedName("StatusCode")
    @Expose
    public Integer statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Result")
    @Expose
    public Result result;

    @Data
    public class Result {

        @SerializedName("UserDetails")
        @Expose
        public UserDetails userDetails;
        /**
         * Stays null, not an empty list, when the JSON omits "UserLanguages", so callers must
         * check before iterating.
         */
        @SerializedName("UserLanguages")
        @Expose
        public List<UserLanguage> userLanguages = null;

    }

    public class UserLanguage {

        @SerializedName("ID")
        @Expose
        public Integer iD;
        @SerializedName("LanguageName")
        @Expose
        public String languageName;
        @SerializedName("ArtistID")
        @Expose
        public Integer artistID;
        @SerializedName("LanguageID")
        @Expose
        public Integer languageID;
        @SerializedName("Expertise")
        @Expose
        public String expertise;

    }

    @Data
    public class UserDetails {

        @SerializedName("ID")
        @Expose
        public Integer iD;
        @SerializedName("ArtistID")
        @Expose
        public Integer artistID;
        @SerializedName("Description")
        @Expose
        public String description;
        @SerializedName("Skill_Language")
        @Expose
        public String skillLanguage;
        @SerializedName("Skill_Expertise")
        @Expose
        public String skillExpertise;
        @SerializedName("WorkPref_AvailableIn")
        @Expose
        public String workPrefAvailableIn;
        @SerializedName("WorkPref_Availability")
        @Expose
        public String workPrefAvailability;
        /**
         * Height through HairLength are typed Object, so Gson keeps whatever JSON shape arrives: a
         * String, a Double for any number, a map for an object, a list for an array, or null.
         */
        @SerializedName("Height")
        @Expose
        public Object height;
        @SerializedName("Weight")
        @Expose
        public Object weight;
        @SerializedName("Bust")
        @Expose
        public Object bust;
        @SerializedName("Waist")
        @Expose
        public Object waist;
        @SerializedName("Hips")
        @Expose
        public Object hips;
        @SerializedName("Chest")
        @Expose
        public Object chest;
        @SerializedName("Biceps")
        @Expose
        public Object biceps;
        @SerializedName("HairType")
        @Expose
        public Object hairType;
        @SerializedName("HairLength")
        @Expose
        public Object hairLength;
        @SerializedName("FBLink")
        @Expose
        public String fBLink;
        @SerializedName("TwitterLink")
        @Expose
        public String twitterLink;
        @SerializedName("YoutubeLink")
        @Expose
        public String youtubeLink;
    }
}
