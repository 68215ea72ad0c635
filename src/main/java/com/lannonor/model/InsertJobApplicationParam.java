/*
 * Gson-mapped request body that nests one job posting under a lowercase "job" key, each job field
 * mapped to a capitalized JSON name; Lombok's @Data supplies accessors, equals, hashCode and
 * toString.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class InsertJobApplicationParam {

	@Expose
	@SerializedName("job")
	private Job job;

	/**
	 * Job is a non-static inner class, so code outside must create it through an enclosing object,
	 * as param.new Job().
	 */
	@Data
	public class Job {

		@Expose
		@SerializedName("IsApproved")
		private Boolean isApproved;

		@Expose
		@SerializedName("TalentID")
		private Integer talentID;

		@Expose
		@SerializedName("Gender")
		private String gender;

		@Expose
		@SerializedName("CityID")
		private Integer cityID;

		@Expose
		@SerializedName("Title")
		private String title;

		/**
		 * Budget bounds are carried as text; nothing here parses them or checks that start does
		 * not exceed end.
		 */
		@Expose
		@SerializedName("BudgetEndPrice")
		private String budgetEndPrice;

		@Expose
		@SerializedName("TalentSubCatID")
		private Integer talentSubCatID;

		@Expose
		@SerializedName("BasedIn")
		private String basedIn;

		@Expose
		@SerializedName("AgeRange")
		private String ageRange;

		@Expose
		@SerializedName("Description")
		private String description;

		@Expose
		@SerializedName("IsExperienced")
		private Boolean isExperienced;

		@Expose
		@SerializedName("UserID")
		private Integer userID;

		@Expose
		@SerializedName("JobType")
		private String jobType;

		@Expose
		@SerializedName("Vacancy")
		private String vacancy;

		@Expose
		@SerializedName("Duration")
		private String duration;

		@Expose
		@SerializedName("BudgetStartPrice")
		private String budgetStartPrice;

		@Expose
		@SerializedName("LanguageID")
		private Integer languageID;

		/**
		 * DurationFrom and DurationTo sit beside Duration as separate text fields with no link
		 * enforced between them.
		 */
		@Expose
		@SerializedName("DurationTo")
		private String durationTo;

		@Expose
		@SerializedName("DurationFrom")
		private String durationFrom;

	}
}
