/*
 * Holds a gallery media reply as parsed by Gson: a status code, a message and a list of media
 * entries. Each field is read from the capitalised JSON key named in its @SerializedName, and
 * Lombok @Data supplies the accessors.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetGalleryMediaReponse {

    @SerializedName("StatusCode")
    @Expose
    public Integer statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null, not empty, when the reply has no Result key; a JSON array fills it with one
     * Result per element.
     */
    @SerializedName("Result")
    @Expose
    public List<Result> result = null;

    @Data
    public class Result {

        @SerializedName("ID")
        @Expose
        public Integer iD;
        @SerializedName("ForUserID")
        @Expose
        public Integer forUserID;
        @SerializedName("Title")
        @Expose
        public Object title;
        @SerializedName("ImagePath")
        @Expose
        public String imagePath;
        @SerializedName("ImageName")
        @Expose
        public String imageName;
        @SerializedName("IsCoverImage")
        @Expose
        public Boolean isCoverImage;
        @SerializedName("IsPublic")
        @Expose
        public Boolean isPublic;
        @SerializedName("IsAlbum")
        @Expose
        public Boolean isAlbum;
        @SerializedName("ForAlbumID")
        @Expose
        public Integer forAlbumID;
        @SerializedName("MediaType")
        @Expose
        public String mediaType;

    }
}
