/*
 * Gson request parameters for fetching one page of artist applications for a user, given a page
 * size and page index.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetArtistApplicationsByPageParam {

    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("index")
    @Expose
    private Integer index;
}
