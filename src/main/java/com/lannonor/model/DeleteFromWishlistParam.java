/*
 * Request body carrying a user id and an artist id, written by Gson under the exact keys userID
 * and artistID.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteFromWishlistParam {

    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("artistID")
    @Expose
    private Integer artistID;

}
