/*
 * Maps the JSON reply for a user's media: a top-level Response string and a Result object whose
 * UserMedia array becomes UserMedium entries, each describing one image by path, name, owner,
 * album link and visibility flags. Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetUserMediaDetailsResponse {
    @Expose
    @SerializedName("Response")
    private String response;
    @Expose
    @SerializedName("Result")
    private Result result;

    @Data
    public class Result {
        @Expose
        @SerializedName("UserMedia")
        private List<UserMedium> userMedia = null;
    }

    @Data
    public class UserMedium {
        @Expose
        @SerializedName("ID")
        private Integer iD;
        @Expose
        @SerializedName("ForUserID")
        private Integer forUserID;
        @Expose
        @SerializedName("Title")
        private Object title;
        @Expose
        @SerializedName("ImagePath")
        private String imagePath;
        @Expose
        @SerializedName("ImageName")
        private String imageName;
        @Expose
        @SerializedName("IsCoverImage")
        private Boolean isCoverImage;
        @Expose
        @SerializedName("IsPublic")
        private Boolean isPublic;
        @Expose
        @SerializedName("IsAlbum")
        private Boolean isAlbum;
        @Expose
        @SerializedName("ForAlbumID")
        private Integer forAlbumID;
        @Expose
        @SerializedName("MediaType")
        private String mediaType;
    }
}
