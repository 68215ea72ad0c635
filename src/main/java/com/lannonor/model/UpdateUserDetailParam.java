/*
 * Holds the JSON body of a user-detail update for Gson: a nested UserDetail record plus a type
 * string and a user id, each bound to a JSON key by @SerializedName. Gson fills the public fields
 * directly, and the getters read them back, while Lombok @Data adds setters, equals, hashCode and
 * toString.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UpdateUserDetailParam {

    @SerializedName("userDetail")
    @Expose
    public UserDetail userDetail;

    @SerializedName("type")
    @Expose
    public String type;

    /**
     * The JSON key "uID" maps to this field with the same casing; a missing key leaves it null
     * rather than zero, since the type is the boxed Integer.
     */
    @SerializedName("uID")
    @Expose
    public Integer uID;


    public UserDetail getUserDetail() {
        return userDetail;
    }

    public String getType() {
        return type;
    }

    public Integer getUID() {
        return uID;
    }


    /**
     * Capitalised or underscored JSON keys map to camel-case fields here, for example
     * "Skill_Language" fills skillLanguage.
     */
    @Data
    public class UserDetail {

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
         * Body measurements are kept as strings, so Gson stores the JSON text as given, with no
         * numeric parsing or range check.
         */
        @SerializedName("Height")
        @Expose
        public String height;
        @SerializedName("Weight")
        @Expose
        public String weight;
        @SerializedName("Bust")
        @Expose
        public String bust;
        @SerializedName("Waist")
        @Expose
        public String waist;
        @SerializedName("Hips")
        @Expose
        public String hips;
        @SerializedName("Chest")
        @Expose
        public String chest;
        @SerializedName("Biceps")
        @Expose
        public String biceps;
        @SerializedName("HairType")
        @Expose
        public String hairType;
        @SerializedName("HairLength")
        @Expose
        public String hairLength;


        /**
         * This is an Integer, unlike the string fields around it, so a non-numeric ArtistID in the
         * JSON makes Gson fail instead of storing text.
         */
        public Integer getArtistID() {
            return artistID;
        }

        public String getDescription() {
            return description;
        }

        public String getSkillLanguage() {
            return skillLanguage;
        }

        public String getSkillExpertise() {
            return skillExpertise;
        }

        public String getWorkPrefAvailableIn() {
            return workPrefAvailableIn;
        }

        public String getWorkPrefAvailability() {
            return workPrefAvailability;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getBust() {
            return bust;
        }

        public String getWaist() {
            return waist;
        }

        public String getHips() {
            return hips;
        }

        public String getChest() {
            return chest;
        }

        public String getBiceps() {
            return biceps;
        }

        public String getHairType() {
            return hairType;
        }

        public String getHairLength() {
            return hairLength;
        }
    }
}
