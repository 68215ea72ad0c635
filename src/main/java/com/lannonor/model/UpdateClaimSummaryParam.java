/*
 * Carries a claim update as JSON: the outer object holds a single ECD object under the key "ECD",
 * and Gson maps each ECD field to the capitalized key in its @SerializedName, such as EmpID or
 * TotalAmount. Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UpdateClaimSummaryParam {

    @SerializedName("ECD")
    @Expose
    public ECD eCD;

    @Data
    public class ECD {
        String ID;
        @SerializedName("EmpID")
        @Expose
        public Integer empID;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("IsFinal")
        @Expose
        public String isFinal;
        @SerializedName("FromDate")
        @Expose
        public String fromDate;
        @SerializedName("ToDate")
        @Expose
        public String toDate;
        @SerializedName("Remarks")
        @Expose
        public String remarks;
        @SerializedName("TotalAmount")
        @Expose
        public Integer totalAmount;
        @SerializedName("ApprovedAmount")
        @Expose
        public Integer approvedAmount;
        @SerializedName("AssignManagerID")
        @Expose
        public Integer assignManagerID;
        @SerializedName("IsApproved")
        @Expose
        public Integer isApproved;
        @SerializedName("CreatedDate")
        @Expose
        public String createdDate;

    }

}
