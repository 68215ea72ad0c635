/*
 * Gson model of the sub-category reply: a status code, a message and a list of id and name pairs
 * that GetTalentSubCategoriesAdapter shows by name.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetTalentSubCategoriesByTIDResponse {

    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the reply has no Result key, so an adapter built from it needs a check first.
     */
    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    @Data
    public class Result {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("Name")
        @Expose
        private String name;
    }

}
