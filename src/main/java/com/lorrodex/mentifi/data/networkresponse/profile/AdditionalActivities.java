/*
 * Holds one additional-activity entry of a profile, filled by Gson from the JSON keys `name` and
 * `otherName`; it has getters only, no setters.
 */
package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

public class AdditionalActivities{

	@SerializedName("name")
	private String name;

	@SerializedName("otherName")
	private String otherName;

	public String getName(){
		return name;
	}

	public String getOtherName(){
		return otherName;
	}
}
