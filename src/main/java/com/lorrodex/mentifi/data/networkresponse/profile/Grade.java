package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an education's grade, e.g. {"id":1,"name":"Undergraduate"}.
 * Only the name is read; it stays null when the key is absent.
 */
public class Grade{

	@SerializedName("name")
	private String name;

	public String getName(){
		return name;
	}
}
