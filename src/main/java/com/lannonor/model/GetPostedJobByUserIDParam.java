package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetPostedJobByUserIDParam {
    /**
     * The id of the user who posted the jobs.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
}
