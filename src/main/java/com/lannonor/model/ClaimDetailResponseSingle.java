/*
 * Gson target for a single claim-detail reply: a top-level Response string and a Result that wraps
 * one Claim, which in turn carries a list of ExtraInfo expense lines. Each field's SerializedName
 * gives the exact JSON key, so the Java name can differ in case from the key. Data flows one way,
 * from parsed JSON down through Result.getClaim() and Claim.getExtraInfo(). Nothing is computed or
 * validated here, and any key missing from the JSON leaves its field null.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ClaimDetailResponseSingle {

    /**
     * Top-level status text sent beside the result, kept as the raw string and not interpreted
     * here.
     */
    @Expose
    @SerializedName("Response")
    public String response;
    /**
     * Null when the JSON has no Result key, so callers must check it before reaching the claim.
     */
    @Expose
    @SerializedName("Result")
    public Result result;
    /**
     * One entry in Claim.extraInfo. Numeric fields are boxed, so a missing or null JSON value
     * stays null instead of becoming zero.
     */
    @Data
    public class ExtraInfo {

        @Expose
        @SerializedName("ID")
        public Integer iD;
        @Expose
        @SerializedName("ExpenseID")
        public Integer expenseID;
        @Expose
        @SerializedName("Type")
        public String type;
        /**
         * Gson narrows the JSON number into a Float, so 150.5 becomes 150.5f, and a value with
         * more significant digits than a float holds is rounded.
         */
        @Expose
        @SerializedName("Amount")
        public Float amount;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: a number such as 12
         * arrives as Double 12.0, text as String, and null as null. Callers must check the type
         * before casting.
         */
        @Expose
        @SerializedName("SiteID")
        public Object siteID;
        @Expose
        @SerializedName("Remarks")
        public Object remarks;
        @Expose
        @SerializedName("DocName")
        public Object docName;

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public Integer getID() {
            return iD;
        }

        public void setExpenseID(Integer expenseID) {
            this.expenseID = expenseID;
        }

        public Integer getExpenseID() {
            return expenseID;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setAmount(Float amount) {
            this.amount = amount;
        }

        public Float getAmount() {
            return amount;
        }

        public void setSiteID(Object siteID) {
            this.siteID = siteID;
        }

        public Object getSiteID() {
            return siteID;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setDocName(Object docName) {
            this.docName = docName;
        }

        public Object getDocName() {
            return docName;
        }

    }

    /**
     * Wrapper for the Result object, whose single key, Claim, holds the claim itself.
     */
    @Data
    public class Result {

        @Expose
        @SerializedName("Claim")
        public Claim claim;

        public void setClaim(Claim claim) {
            this.claim = claim;
        }

        public Claim getClaim() {
            return claim;
        }

    }

    /**
     * The claim record itself; ID and ClaimID are separate JSON keys, and both are kept.
     */
    @Data
    public class Claim {

        @Expose
        @SerializedName("ID")
        public Integer iD;
        @Expose
        @SerializedName("ClaimID")
        public Integer claimID;
        @Expose
        @SerializedName("PlaceName")
        public Object placeName;
        @Expose
        @SerializedName("Type")
        public String type;
        @Expose
        @SerializedName("Purpose")
        public String purpose;
        /**
         * Dates are kept as the raw JSON strings, unparsed, so their format is whatever the reply
         * sends.
         */
        @Expose
        @SerializedName("StartDate")
        public String startDate;
        @Expose
        @SerializedName("EndDate")
        public String endDate;
        @Expose
        @SerializedName("ModeofTravel")
        public String modeofTravel;
        @Expose
        @SerializedName("TravelDate")
        public Object travelDate;
        /**
         * Like the other Object fields, NoofValues and Rate hold a Double, a String or null
         * depending on the JSON, not a fixed numeric type.
         */
        @Expose
        @SerializedName("NoofValues")
        public Object noofValues;
        @Expose
        @SerializedName("Rate")
        public Object rate;
        /**
         * Read as it arrives; nothing here checks that it equals the sum of the ExtraInfo amounts.
         */
        @Expose
        @SerializedName("TotalAmount")
        public Float totalAmount;
        @Expose
        @SerializedName("Remarks")
        public String remarks;
        @Expose
        @SerializedName("CreateDate")
        public String createDate;
        @Expose
        @SerializedName("TravelFrom")
        public String travelFrom;
        @Expose
        @SerializedName("TravelTo")
        public String travelTo;
        @Expose
        @SerializedName("HotelNo")
        public Object hotelNo;
        @Expose
        @SerializedName("HotelAddress")
        public Object hotelAddress;
        /**
         * Unlike the other keys, this one is lower camel case. It is null when the key is absent
         * and an empty list when the JSON array is empty.
         */
        @Expose
        @SerializedName("extraInfo")
        public List<ExtraInfo> extraInfo;

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public Integer getID() {
            return iD;
        }

        public void setClaimID(Integer claimID) {
            this.claimID = claimID;
        }

        public Integer getClaimID() {
            return claimID;
        }

        public void setPlaceName(Object placeName) {
            this.placeName = placeName;
        }

        public Object getPlaceName() {
            return placeName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setModeofTravel(String modeofTravel) {
            this.modeofTravel = modeofTravel;
        }

        public String getModeofTravel() {
            return modeofTravel;
        }

        public void setTravelDate(Object travelDate) {
            this.travelDate = travelDate;
        }

        public Object getTravelDate() {
            return travelDate;
        }

        public void setNoofValues(Object noofValues) {
            this.noofValues = noofValues;
        }

        public Object getNoofValues() {
            return noofValues;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        public Object getRate() {
            return rate;
        }

        public void setTotalAmount(Float totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Float getTotalAmount() {
            return totalAmount;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setTravelFrom(String travelFrom) {
            this.travelFrom = travelFrom;
        }

        public String getTravelFrom() {
            return travelFrom;
        }

        public void setTravelTo(String travelTo) {
            this.travelTo = travelTo;
        }

        public String getTravelTo() {
            return travelTo;
        }

        public void setHotelNo(Object hotelNo) {
            this.hotelNo = hotelNo;
        }

        public Object getHotelNo() {
            return hotelNo;
        }

        public void setHotelAddress(Object hotelAddress) {
            this.hotelAddress = hotelAddress;
        }

        public Object getHotelAddress() {
            return hotelAddress;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * this claim.
         */
        public void setExtraInfo(List<ExtraInfo> extraInfo) {
            this.extraInfo = extraInfo;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it modifies this claim's data.
         */
        public List<ExtraInfo> getExtraInfo() {
            return extraInfo;
        }

    }

}
