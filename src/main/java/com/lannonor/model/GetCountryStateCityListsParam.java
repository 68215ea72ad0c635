/*
 * Gson request parameters selecting a country and state by ID; either Integer stays null when
 * unset.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetCountryStateCityListsParam {

    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("stateID")
    @Expose
    private Integer stateID;

}
