package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a profile's account type, e.g. {"id":2,"name":"Mentee"}.
 * Only the name is read; it stays null when the key is absent.
 */
public class EduBusinessType{

	@SerializedName("name")
	private String name;

	public String getName(){
		return name;
	}
}
