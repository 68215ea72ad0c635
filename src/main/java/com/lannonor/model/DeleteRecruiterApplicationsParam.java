/*
 * Request body holding one string of application ids; Lombok's @Data supplies the getter and
 * setter that fill it.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteRecruiterApplicationsParam {
    /**
     * Comma-separated application ids, e.g. "3,7,12".
     */
    @SerializedName("ids")
    @Expose
    private String ids;
}
