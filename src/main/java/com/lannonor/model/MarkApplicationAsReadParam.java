/*
 * Request body naming an item by ID and type to mark as read.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MarkApplicationAsReadParam {
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("type")
    @Expose
    private String type;

}
