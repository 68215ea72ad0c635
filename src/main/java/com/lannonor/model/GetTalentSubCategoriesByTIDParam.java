package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The talent category whose sub-categories are asked for.
 */
@Data
public class GetTalentSubCategoriesByTIDParam {

    @SerializedName("TID")
    @Expose
    private Integer tID;

}
