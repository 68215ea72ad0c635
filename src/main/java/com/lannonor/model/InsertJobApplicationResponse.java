/*
 * Gson-mapped reply to a job insertion: a numeric status code, a message, and a result carried as
 * a string.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class InsertJobApplicationResponse {
	
	@Expose
	@SerializedName("StatusCode")
	private Integer statusCode;

	@Expose
	@SerializedName("Message")
	private String message;

	@Expose
	@SerializedName("Result")
	private String result;

}
