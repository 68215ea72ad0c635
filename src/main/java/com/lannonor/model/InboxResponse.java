package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class InboxResponse {

    /**
 * This class represents the structure of the JSON response for the inbox API.
 * It contains methods for equality, hashing, string representation, and
 * accessing the fields of the response.
 * All the classes (InboxResponse, Result, List) have a similar structure:
 *
 * Each class has a `canEqual` method which is used for equality comparison, ensuring that the
 * classes are of the same type.
 * The `equals` method compares the fields of the class to determine if two objects are equal.
 * The `hashCode` method calculates a hash code for the object based on its fields.
 * The `toString` method returns a string representation of the object, which is useful for debugging.
 * Each setter method is used to set the value of the respective field in the class.

 *
 * The `InboxResponse` class contains the status code, message, and result of the API response.
 * The `Result` class contains a list of messages, along with pagination details (total pages, total results, and unread count).
 * The `List` class represents individual messages with various attributes such as title, message, created date, and artist details.
 * The fields are annotated with `@SerializedName` for JSON deserialization, and `@Expose`
 * to ensure that they are included when the object is serialized.
 *
 */
    @SerializedName("StatusCode")
    @Expose
    public Integer statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Result")
    @Expose
    public Result result;
    @Data
    public class Result {
        @SerializedName("list")
        @Expose
        public java.util.List<List> list = null;
        /**
         * Integer fields stay null when the key is missing, and unboxing them then throws.
         */
        @SerializedName("TotalPages")
        @Expose
        public Integer totalPages;
        @SerializedName("TotalResults")
        @Expose
        public Integer totalResults;
        @SerializedName("Unread")
        @Expose
        public Integer unread;
    }

    @Data
    public class List implements Serializable {
        @SerializedName("UnreadCount")
        @Expose
        public Integer unreadCount;
        @SerializedName("TotalResults")
        @Expose
        public Integer totalResults;
        @SerializedName("TotalPages")
        @Expose
        public Integer totalPages;
        @SerializedName("ID")
        @Expose
        public Integer iD;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("Message")
        @Expose
        public String message;
        @SerializedName("CreatedDate")
        @Expose
        public String createdDate;
        /**
         * Declared as Object, so Gson keeps whatever the JSON holds: a number arrives as a Double
         * (7 becomes 7.0), an object as a map, and null stays null.
         */
        @SerializedName("ArtistID")
        @Expose
        public Object artistID;
        /**
         * For a Boolean wrapper, Lombok generates getIsRead() and setIsRead(), unlike the
         * primitive isSelected.
         */
        @SerializedName("IsRead")
        @Expose
        public Boolean isRead;
        @SerializedName("IsDeleted")
        @Expose
        public Boolean isDeleted;
        @SerializedName("Type")
        @Expose
        public String type;
        @SerializedName("JobID")
        @Expose
        public Object jobID;
        @SerializedName("JobAddedOn")
        @Expose
        public String jobAddedOn;
        /**
         * Keys must match exactly, including case. These two are camelCase while the others are
         * PascalCase.
         */
        @SerializedName("artistName")
        @Expose
        public String artistName;
        @SerializedName("artistImage")
        @Expose
        public String artistImage;
        @SerializedName("DocPath")
        @Expose
        public Object docPath;
        @SerializedName("Attachment")
        @Expose
        public Object attachment;
        public boolean isSelected;

    }
}
