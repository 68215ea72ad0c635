package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * "0" (or 0) in a filter means the filter is not set. Age and experience are ranges in years as
 * the filter lists them ("18-25"); gender is the list's text ("Male"); lang, talent and sub are ids.
 */
@Data
public class SearchTalentsParam {

    @Expose
    @SerializedName("age")
    private String age;
    @Expose
    @SerializedName("exp")
    private String exp;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("lang")
    private Integer lang;
    @Expose
    @SerializedName("pageIndex")
    private Integer pageIndex;
    @Expose
    @SerializedName("pageSize")
    private Integer pageSize;
    @Expose
    @SerializedName("sub")
    private Integer sub;
    @Expose
    @SerializedName("talent")
    private Integer talent;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("userID")
    private Integer userID;

}
