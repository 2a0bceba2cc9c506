/*
 * Holds one education entry of a profile, filled by Gson from the key in each @SerializedName;
 * Data collects these entries into its educations list. The id and the three date fields are long
 * primitives with getters only, so they stay 0 when absent, and only deserialization sets them.
 */
package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

public class EducationsItem{

	@SerializedName("modeOfStudy")
	private ModeOfStudy modeOfStudy;

	@SerializedName("grade")
	private Grade grade;

	/**
	 * A primitive boolean, so a missing key or a JSON null reads as false.
	 */
	@SerializedName("isEduCurrentEducation")
	private boolean isEduCurrentEducation;

	@SerializedName("degree")
	private String degree;

	/**
	 * An untyped value, so text comes back as a String and a number as a Double.
	 */
	@SerializedName("name")
	private Object name;

	@SerializedName("fieldOfStudy")
	private String fieldOfStudy;

	@SerializedName("yearCompleted")
	private Object yearCompleted;


	@SerializedName("id")
	private long id;

	/**
	 * A fractional number or a JSON string here makes Gson's long parsing fail the whole payload.
	 */
	@SerializedName("dateAttendedStart")
	private long dateAttendedStart;

	@SerializedName("dateAttendedEnd")
	private long dateAttendedEnd;

	@SerializedName("dateAttended")
	private long dateAttended;

	public void setModeOfStudy(ModeOfStudy modeOfStudy){
		this.modeOfStudy = modeOfStudy;
	}

	public ModeOfStudy getModeOfStudy(){
		return modeOfStudy;
	}

	public void setGrade(Grade grade){
		this.grade = grade;
	}

	public Grade getGrade(){
		return grade;
	}

	public void setIsEduCurrentEducation(boolean isEduCurrentEducation){
		this.isEduCurrentEducation = isEduCurrentEducation;
	}

	/**
	 * Returns the same field as isEduCurrentEducation() below; the two accessors differ only in
	 * name.
	 */
	public boolean isIsEduCurrentEducation(){
		return isEduCurrentEducation;
	}

	public void setDegree(String degree){
		this.degree = degree;
	}

	public String getDegree(){
		return degree;
	}

	public void setName(Object name){
		this.name = name;
	}

	public Object getName(){
		return name;
	}

	public void setFieldOfStudy(String fieldOfStudy){
		this.fieldOfStudy = fieldOfStudy;
	}

	public String getFieldOfStudy(){
		return fieldOfStudy;
	}

	public void setYearCompleted(Object yearCompleted){
		this.yearCompleted = yearCompleted;
	}

	public Object getYearCompleted(){
		return yearCompleted;
	}

	public boolean isEduCurrentEducation() {
		return isEduCurrentEducation;
	}

	public long getDateAttendedStart() {
		return dateAttendedStart;
	}

	public long getDateAttendedEnd() {
		return dateAttendedEnd;
	}

	public long getDateAttended() {
		return dateAttended;
	}

	public long getId() {
		return id;
	}

	/**
	 * Lists only the first seven fields; id and the three dates are left out of the output.
	 */
	@Override
	public String toString() {
		return "EducationsItem{" +
				"modeOfStudy = '" + modeOfStudy + '\'' +
				",grade = '" + grade + '\'' +
				",isEduCurrentEducation = '" + isEduCurrentEducation + '\'' +
				",degree = '" + degree + '\'' +
				",name = '" + name + '\'' +
				",fieldOfStudy = '" + fieldOfStudy + '\'' +
				",yearCompleted = '" + yearCompleted + '\'' +
				"}";
	}
}
