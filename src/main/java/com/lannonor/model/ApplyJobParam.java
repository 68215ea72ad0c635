/*
 * Builds the JSON request body for job applications: a list under the key objJA, each item pairing
 * an artist and a job with remarks, a title, an attachment, a path and a recruiter id.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ApplyJobParam {
    @SerializedName("objJA")
    @Expose
    private List<ObjJA> objJA = null;

    @Data
    public class  ObjJA{

        @SerializedName("ArtistID")
        @Expose
        private Integer artistID;
        @SerializedName("JobID")
        @Expose
        private Integer jobID;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Attachment")
        @Expose
        private String attachment;
        @SerializedName("Path")
        @Expose
        private String path;
        @SerializedName("RecruiterID")
        @Expose
        private Integer recruiterID;

    }
}
