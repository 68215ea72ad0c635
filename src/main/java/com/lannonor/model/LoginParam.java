/*
 * Holds login credentials and device details for Gson serialization.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LoginParam {

	@Expose
	@SerializedName("username")
	private String username;

	@Expose
	@SerializedName("password")
	private String password;
	String IMEI;
	String DeviceToken;
	String DeviceType;

}
