/*
 * Gson request body that carries only a user id, under the JSON key userID.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetUserCourseParam {

    @SerializedName("userID")
    @Expose
    private Integer userID;

}
