/*
 * Holds resume file metadata (id, url, name, extension) parsed by Gson; Lombok's @Data generates
 * its getters, setters, equals, hashCode and toString.
 */
package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

@lombok.Data
public class ResumeDocument
{
	@SerializedName("id")
	private long id;

	@SerializedName("url")
	private String url;

	@SerializedName("name")
	private String name;

	@SerializedName("extension")
	private String extension;

}
