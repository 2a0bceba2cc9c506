package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an education's mode of study, e.g. {"id":1,"name":"Full Time"}.
 * The name is shown and the id picks the edit screen's choice; both stay unset when the key
 * is absent.
 */
public class ModeOfStudy{

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}
}
