/*
 * Gson-mapped DTO for a JSON reply: a status code, a message and one nested Result record. Each
 * field's @SerializedName gives its exact JSON key. @Expose marks it for inclusion when Gson is
 * built to skip unannotated fields. Lombok @Data generates accessors, equals, hashCode and
 * toString for both classes.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MarkApplicationAsReadResponse {

    /**
     * Boxed types let a missing or null JSON key stay null instead of defaulting to zero or false.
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

    /**
     * Record returned in the Result key.
     */
    @Data
    public class Result {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("ArtistID")
        @Expose
        private Integer artistID;
        @SerializedName("JobID")
        @Expose
        private Integer jobID;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Attachment")
        @Expose
        private String attachment;
        @SerializedName("Path")
        @Expose
        private String path;
        /**
         * Kept as the raw JSON string; no date parsing happens here.
         */
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        @SerializedName("IsRead")
        @Expose
        private Boolean isRead;
        @SerializedName("IsDeleted")
        @Expose
        private Boolean isDeleted;


    }

}
