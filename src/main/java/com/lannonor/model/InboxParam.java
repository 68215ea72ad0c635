/*
 * Paging request for a user's inbox, giving the user ID, page size and page index.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class InboxParam {
    @Expose
    @SerializedName("userID")
    public Integer userID;
    @Expose
    @SerializedName("pageSize")
    public Integer pageSize;
    @Expose
    @SerializedName("index")
    public Integer index;
    public String keyword;
}
