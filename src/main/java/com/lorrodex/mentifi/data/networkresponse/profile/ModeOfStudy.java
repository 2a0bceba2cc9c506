package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an education's mode of study, e.g. {"id":1,"name":"Full Time"}.
 * Only the name is read; it stays null when the key is absent.
 */
public class ModeOfStudy{

	@SerializedName("name")
	private String name;

	public String getName(){
		return name;
	}
}
