/*
 * Models a JSON reply with a status code, a message and a Result array of dated entries, which
 * Gson fills by matching keys through @SerializedName on private fields.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetExpienceResponse {
    @Expose
    @SerializedName("StatusCode")
    private Integer statusCode;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Result")
    private List<Result> result = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }

    @Data
    public class Result {

        @Expose
        @SerializedName("ID")
        private Integer iD;
        /**
         * Holds another record's integer ID as given; no lookup happens here.
         */
        @Expose
        @SerializedName("ArtistID")
        private Integer artistID;
        @Expose
        @SerializedName("ProjectName")
        private String projectName;
        @Expose
        @SerializedName("Role")
        private String role;
        /**
         * Start and end dates stay as the strings that were sent, so the caller must parse them
         * before comparing or ordering.
         */
        @Expose
        @SerializedName("StartDate")
        private String startDate;
        @Expose
        @SerializedName("EndDate")
        private String endDate;
        @Expose
        @SerializedName("Description")
        private String description;

        public Integer getID() {
            return iD;
        }

        public Integer getArtistID() {
            return artistID;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRole() {
            return role;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getDescription() {
            return description;
        }

    }
}
