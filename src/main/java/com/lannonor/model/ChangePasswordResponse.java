/*
 * Gson target for a password-change reply, whose only value is the changePasswordResult string.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ChangePasswordResponse {

    /**
     * Lombok does not generate accessors that are already written by hand, so these are the ones
     * used.
     */
    public void setChangePasswordResult(String changePasswordResult) {
        this.changePasswordResult = changePasswordResult;
    }

    public String getChangePasswordResult() {
        return changePasswordResult;
    }

    @Expose
    @SerializedName("changePasswordResult")
    public String changePasswordResult;

}
