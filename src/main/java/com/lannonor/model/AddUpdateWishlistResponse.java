/*
 * Maps a JSON reply holding a status code, a message and a single Result object with recruiter and
 * artist ids, an active flag and a creation date.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddUpdateWishlistResponse {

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
    public class Result{

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("RecruiterID")
        @Expose
        private Integer recruiterID;
        @SerializedName("ArtistID")
        @Expose
        private Integer artistID;
        @SerializedName("IsActive")
        @Expose
        private Boolean isActive;
        /**
         * Kept as the raw text from the JSON, since no date parsing happens here.
         */
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;

    }


}
