/*
 * Request body with a single e-mail address, written by Gson under the key email.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ForgotPasswordParam {

    @SerializedName("email")
    @Expose
    private String email;

}
