package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ManageSocialUserParam {

    /**
     * The account id at the sign-in service.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Constants.GoogleType or Constants.FacebookType.
     */
    @SerializedName("type")
    @Expose
    private String type;

}
