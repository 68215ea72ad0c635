/*
 * Gson model for a reply holding a status code, a message and a list of talent category records,
 * with JSON keys in PascalCase mapped to camelCase fields. Lombok's @Data generates the accessors,
 * equals, hashCode and toString for both classes.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetAllTalentCategoryResponse {

    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    @Data
    public class Result {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("TalentName")
        @Expose
        private String talentName;
        @SerializedName("TalentDesc")
        @Expose
        private String talentDesc;
        @SerializedName("TalentTypeID")
        @Expose
        private Integer talentTypeID;
        @SerializedName("Active")
        @Expose
        private Boolean active;
        @SerializedName("ImagePath")
        @Expose
        private String imagePath;
        @SerializedName("CoverImage")
        @Expose
        private String coverImage;
        @SerializedName("IconImage")
        @Expose
        private String iconImage;
        @SerializedName("CreatedBy")
        @Expose
        private Integer createdBy;
        @SerializedName("CreatedOn")
        @Expose
        private String createdOn;
        /**
         * Declared as Object, so Gson fills this and ModifiedOn with whatever JSON type arrives:
         * null, a string, a Double, a map or a list.
         */
        @SerializedName("ModifiedBy")
        @Expose
        private Object modifiedBy;
        @SerializedName("ModifiedOn")
        @Expose
        private Object modifiedOn;

    }

}
