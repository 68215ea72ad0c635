/*
 * Models a JSON reply made of a status code, a message and a result that holds two lists, one of
 * institutions and one of courses, which Gson fills by key name. Gson matches each JSON key
 * through @SerializedName and, when it is built to exclude unannotated fields, reads only the
 * @Expose fields. Lombok's @Data adds setters, equals, hashCode and toString, while the
 * hand-written getters shown replace the ones it would generate. Each nested class is a non-static
 * inner class, so an instance made outside Gson needs an enclosing GetCourseResponse, as in
 * outer.new Result().
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetCourseResponse {
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * This is a boxed Integer, so it stays null when the reply has no StatusCode key rather than
     * reading as 0.
     */
    @Expose
    @SerializedName("StatusCode")
    public Integer statusCode;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("Result")
    public Result result;

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    @Data
    public class Result {

        @Expose
        @SerializedName("Institutions")
        public List<Institution> institutions = null;
        @Expose
        @SerializedName("Courses")
        public List<Course> courses = null;

        /**
         * Returns the stored list itself, so changes made through it change this Result.
         */
        public List<Institution> getInstitutions() {
            return institutions;
        }

        public List<Course> getCourses() {
            return courses;
        }
    }

    @Data
    public class Institution {

        @Expose
        @SerializedName("ID")
        public Integer iD;
        @Expose
        @SerializedName("TalentID")
        public Integer talentID;
        @Expose
        @SerializedName("Name")
        public String name;
        @Expose
        @SerializedName("Image")
        public String image;
        @Expose
        @SerializedName("Description")
        public String description;
        @Expose
        @SerializedName("City")
        public String city;
        /**
         * Kept as the raw integer from the reply; no mapping to a name is done here.
         */
        @Expose
        @SerializedName("State")
        public Integer state;
        @Expose
        @SerializedName("Address")
        public String address;
        @Expose
        @SerializedName("Email")
        public String email;
        @Expose
        @SerializedName("Website")
        public String website;
        @Expose
        @SerializedName("Phone")
        public String phone;
        @Expose
        @SerializedName("Mobile")
        public String mobile;
        @Expose
        @SerializedName("IsActive")
        public Boolean isActive;
        @Expose
        @SerializedName("CreatedBy")
        public Integer createdBy;
        /**
         * The date text is kept exactly as sent, with no parsing or time zone handling.
         */
        @Expose
        @SerializedName("CreatedDate")
        public String createdDate;

        public Integer getID() {
            return iD;
        }

        public Integer getTalentID() {
            return talentID;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getDescription() {
            return description;
        }

        public String getCity() {
            return city;
        }

        public Integer getState() {
            return state;
        }

        public String getAddress() {
            return address;
        }

        public String getEmail() {
            return email;
        }

        public String getWebsite() {
            return website;
        }

        public String getPhone() {
            return phone;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * This is a boxed Boolean, so null means the key was absent, and unboxing it into a
         * boolean then throws NullPointerException.
         */
        public Boolean getIsActive() {
            return isActive;
        }

        public Integer getCreatedBy() {
            return createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

    }

    @Data
    public class Course {

        @Expose
        @SerializedName("ID")
        public Integer iD;
        @Expose
        @SerializedName("TalentID")
        public Integer talentID;
        @Expose
        @SerializedName("CourseName")
        public String courseName;
        @Expose
        @SerializedName("IsActive")
        public Boolean isActive;

        public Integer getID() {
            return iD;
        }

        public Integer getTalentID() {
            return talentID;
        }

        public String getCourseName() {
            return courseName;
        }

        public Boolean getIsActive() {
            return isActive;
        }
    }
}
