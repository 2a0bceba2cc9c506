/*
 * Holds one entry of the profile's experiences list, populated by Gson through the @SerializedName
 * keys. Duration is reported as two int pairs, months and years, plus a Completed variant of each.
 * The Completed pair has getters only, so only deserialization sets it. A missing int, long or
 * boolean key leaves 0 or false, and a missing Object key leaves null.
 */
package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

public class ExperiencesItem{

	/**
	 * A primitive int: an absent key or a JSON null reads as 0, and a fractional value fails the
	 * parse.
	 */
	@SerializedName("experienceId")
	private int experienceId;

	/**
	 * A primitive long, so a missing end reads as 0 rather than null. Callers cannot tell "no end"
	 * from 0 without also checking isCurrentlyWorkHere.
	 */
	@SerializedName("timePeriodEnd")
	private long timePeriodEnd;

	@SerializedName("systemUserId")
	private int systemUserId;

	@SerializedName("eduExperienceInMonths")
	private int eduExperienceInMonths;

	/**
	 * Declared as Object, so the runtime type follows the JSON token: a String for text, a Double
	 * for a number, null when absent. The same holds for description, location and title.
	 */
	@SerializedName("companyName")
	private Object companyName;

	@SerializedName("eduExperienceInYears")
	private int eduExperienceInYears;

	@SerializedName("description")
	private Object description;

	@SerializedName("location")
	private Object location;

	/**
	 * A primitive boolean that defaults to false when the key is missing.
	 */
	@SerializedName("isCurrentlyWorkHere")
	private boolean isCurrentlyWorkHere;

	@SerializedName("title")
	private Object title;

	@SerializedName("timePeriodStart")
	private long timePeriodStart;

	@SerializedName("eduExperienceInMonthsCompleted")
	private int eduExperienceInMonthsCompleted;

	@SerializedName("eduExperienceInYearsCompleted")
	private int eduExperienceInYearsCompleted;

	public void setExperienceId(int experienceId){
		this.experienceId = experienceId;
	}

	public int getExperienceId(){
		return experienceId;
	}

	public void setTimePeriodEnd(long timePeriodEnd){
		this.timePeriodEnd = timePeriodEnd;
	}

	public long getTimePeriodEnd(){
		return timePeriodEnd;
	}

	public void setSystemUserId(int systemUserId){
		this.systemUserId = systemUserId;
	}

	public int getSystemUserId(){
		return systemUserId;
	}

	public void setEduExperienceInMonths(int eduExperienceInMonths){
		this.eduExperienceInMonths = eduExperienceInMonths;
	}

	public int getEduExperienceInMonths(){
		return eduExperienceInMonths;
	}

	public void setCompanyName(Object companyName){
		this.companyName = companyName;
	}

	public Object getCompanyName(){
		return companyName;
	}

	public void setEduExperienceInYears(int eduExperienceInYears){
		this.eduExperienceInYears = eduExperienceInYears;
	}

	public int getEduExperienceInYears(){
		return eduExperienceInYears;
	}

	public void setDescription(Object description){
		this.description = description;
	}

	public Object getDescription(){
		return description;
	}

	public void setLocation(Object location){
		this.location = location;
	}

	public Object getLocation(){
		return location;
	}

	public void setIsCurrentlyWorkHere(boolean isCurrentlyWorkHere){
		this.isCurrentlyWorkHere = isCurrentlyWorkHere;
	}

	/**
	 * Returns the same field as isCurrentlyWorkHere() further down.
	 */
	public boolean isIsCurrentlyWorkHere(){
		return isCurrentlyWorkHere;
	}

	public void setTitle(Object title){
		this.title = title;
	}

	public Object getTitle(){
		return title;
	}

	public void setTimePeriodStart(long timePeriodStart){
		this.timePeriodStart = timePeriodStart;
	}

	public long getTimePeriodStart(){
		return timePeriodStart;
	}

	public boolean isCurrentlyWorkHere() {
		return isCurrentlyWorkHere;
	}

	/**
	 * Has no setter; its value comes only from the eduExperienceInMonthsCompleted key, or is 0
	 * when that key is absent.
	 */
	public int getEduExperienceInMonthsCompleted() {
		return eduExperienceInMonthsCompleted;
	}

	public int getEduExperienceInYearsCompleted() {
		return eduExperienceInYearsCompleted;
	}

	/**
	 * Omits eduExperienceInMonthsCompleted and eduExperienceInYearsCompleted, so the dump does not
	 * show those two values.
	 */
	@Override
 	public String toString(){
		return 
			"ExperiencesItem{" + 
			"experienceId = '" + experienceId + '\'' + 
			",timePeriodEnd = '" + timePeriodEnd + '\'' + 
			",systemUserId = '" + systemUserId + '\'' + 
			",eduExperienceInMonths = '" + eduExperienceInMonths + '\'' + 
			",companyName = '" + companyName + '\'' + 
			",eduExperienceInYears = '" + eduExperienceInYears + '\'' + 
			",description = '" + description + '\'' + 
			",location = '" + location + '\'' + 
			",isCurrentlyWorkHere = '" + isCurrentlyWorkHere + '\'' + 
			",title = '" + title + '\'' + 
			",timePeriodStart = '" + timePeriodStart + '\'' + 
			"}";
		}
}
