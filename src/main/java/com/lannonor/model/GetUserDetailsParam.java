/*
 * Request body holding one user ID, which Gson writes under the key "userID".
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetUserDetailsParam {
    @SerializedName("userID")
    @Expose
    private Integer userID;

}
