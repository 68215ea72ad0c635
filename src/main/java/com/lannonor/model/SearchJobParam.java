/*
 * Holds the job-search request parameters and maps each field to its JSON key through Gson. Lombok
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SearchJobParam {

    @Expose
    @SerializedName("age")
    private String age;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("jobtype")
    private String jobtype;
    @Expose
    @SerializedName("keyword")
    private String keyword;
    @Expose
    @SerializedName("location")
    private Integer location;
    /**
     * Paging values are Strings, so Gson writes them as JSON strings, not numbers.
     */
    @Expose
    @SerializedName("pageno")
    private String pageno;
    @Expose
    @SerializedName("pagesize")
    private String pagesize;
    @Expose
    @SerializedName("tID")
    private Integer tID;
    @Expose
    @SerializedName("userID")
    private Integer userID;

}
