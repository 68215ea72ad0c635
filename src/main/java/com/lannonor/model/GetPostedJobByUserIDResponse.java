/*
 * Gson model of the jobs a user posted: a status code, a message and a list of jobs, each with an
 * id, title, city, description and posting time as strings. GetPostedJobListAdapter shows them by
 * title.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetPostedJobByUserIDResponse {

    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    @Data
    public class Result {

        /**
         * Read as text: the job id is handed on as a String.
         */
        @SerializedName("ID")
        @Expose
        private String iD;
        /**
         * Used as the spinner row text.
         */
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("City")
        @Expose
        private String city;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Kept as the raw text the service sends; no date parsing happens here.
         */
        @SerializedName("AddedOn")
        @Expose
        private String addedOn;
    }
}
