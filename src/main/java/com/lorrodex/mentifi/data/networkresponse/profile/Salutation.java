package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a profile's salutation object, e.g. {"id":"1","name":"Mr"}.
 * Only the name is read; it stays null when the key is absent.
 */
public class Salutation{

	@SerializedName("name")
	private String name;

	public String getName(){
		return name;
	}
}
