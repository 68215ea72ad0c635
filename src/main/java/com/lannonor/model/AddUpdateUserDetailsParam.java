/*
 * Holds a Gson-mapped request body made of a user-detail block plus the type and uID values sent
 * alongside it, with Lombok generating accessors, equals, hashCode and toString. Each field
 * carries @Expose, so a Gson built to exclude unannotated fields still includes all of them.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddUpdateUserDetailsParam {
    @Expose
    @SerializedName("userDetail")
    private UserDetail userDetail;
    /**
     * Plain string with no constraint on its values.
     */
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Boxed, so it stays null when the key is absent instead of defaulting to 0.
     */
    @Expose
    @SerializedName("uID")
    private Integer uID;

    @Data
    public class UserDetail {
        @Expose
        @SerializedName("ArtistID")
        private Integer artistID;
        @Expose
        @SerializedName("Description")
        private String description;
        @Expose
        @SerializedName("Skill_Language")
        private String skillLanguage;
        @Expose
        @SerializedName("Skill_Expertise")
        private String skillExpertise;
        @Expose
        @SerializedName("WorkPref_AvailableIn")
        private String workPrefAvailableIn;
        @Expose
        @SerializedName("WorkPref_Availability")
        private String workPrefAvailability;
        /**
         * Body measurements are kept as free text, so units and number format are never checked
         * here.
         */
        @Expose
        @SerializedName("Height")
        private String height;
        @Expose
        @SerializedName("Weight")
        private String weight;
        @Expose
        @SerializedName("Bust")
        private String bust;
        @Expose
        @SerializedName("Waist")
        private String waist;
        @Expose
        @SerializedName("Hips")
        private String hips;
        @Expose
        @SerializedName("Chest")
        private String chest;
        @Expose
        @SerializedName("Biceps")
        private String biceps;
        @Expose
        @SerializedName("HairType")
        private String hairType;
        @Expose
        @SerializedName("HairLength")
        private String hairLength;
    }
}
