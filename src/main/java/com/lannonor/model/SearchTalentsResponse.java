/*
 * Gson model of a talent search answer: a status code, a message and one page of matching talents,
 * each with its name, talent, image and wish-list flag.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class SearchTalentsResponse {

    @Expose
    @SerializedName("StatusCode")
    private Integer statusCode;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Stays null, not empty, when the answer has no Result key, so check it before iterating.
     */
    @Expose
    @SerializedName("Result")
    private List<Result> result = null;

    @Data
    public class Result {
        /**
         * The talent's user id; it is what the wish list is keyed by.
         */
        @Expose
        @SerializedName("ID")
        private Integer iD;
        @Expose
        @SerializedName("FirstName")
        private String firstName;
        @Expose
        @SerializedName("LastName")
        private String lastName;
        @Expose
        @SerializedName("Talent")
        private String talent;
        /**
         * Empty, not null, when the talent has no photo.
         */
        @Expose
        @SerializedName("ImageName")
        private String imageName;
        @Expose
        @SerializedName("ImagePath")
        private String imagePath;
        /**
         * Boxed, so it can be null as well as true or false when the key is absent.
         */
        @Expose
        @SerializedName("IsWishlist")
        private Boolean isWishlist;
    }
}
