package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteFromWishlistResponse {

    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * A confirmation text, shown to the user after the entry is removed.
     */
    @SerializedName("Result")
    @Expose
    private String result;

}
