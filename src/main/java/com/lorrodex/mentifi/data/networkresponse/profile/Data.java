/*
 * Models the profile payload that Gson fills from JSON. Each field is bound to the JSON key given
 * in its @SerializedName, so those strings must match the server's keys exactly, whatever the Java
 * field is called. Gson sets the fields by reflection, and any key missing from the JSON leaves
 * its field at the Java default: null for references, 0 for int. Nested objects and arrays are
 * built into EducationsItem, ExperiencesItem, AdditionalActivities, ResumeDocument and the other
 * nested types. Callers then read or replace values through plain getters and setters, none of
 * which validate or copy what they receive.
 */
package com.lorrodex.mentifi.data.networkresponse.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("country")
	private String country;

	@SerializedName("careerGoal")
	private String careerGoal;

	/**
	 * Gson builds a Gender from this key's value; an absent key or JSON null leaves the field
	 * null, so getGender() callers must check before using it.
	 */
	@SerializedName("gender")
	private Gender gender;

	@SerializedName("city")
	private String city;

	/**
	 * A primitive int, so a missing key or a JSON null leaves 0, and 0 cannot be told apart from
	 * an absent id. A fractional number such as 12.5, or one beyond the int range, makes Gson fail
	 * the whole parse.
	 */
	@SerializedName("systemUserId")
	private int systemUserId;

	/**
	 * Declared as Object, so Gson picks the runtime type from the JSON token: a String for text, a
	 * Double for any number, a Boolean, a LinkedTreeMap for an object, an ArrayList for an array.
	 * For example, 1234 arrives as Double 1234.0 and prints as "1234.0".
	 */
	@SerializedName("studentNumber")
	private Object studentNumber;

	/**
	 * Gson's String adapter also accepts a bare JSON number and keeps its text, so "-33.86" and
	 * -33.86 both end up here as the string "-33.86". Callers must parse it themselves before
	 * doing any arithmetic.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("businessId")
	private int businessId;

	/**
	 * Follows the same int defaulting as systemUserId: an absent key reads as 0.
	 */
	@SerializedName("mid")
	private int mid;

	/**
	 * An absent key gives null rather than an empty list. When the key is present, Gson builds a
	 * list in which every element is decoded through EducationsItem's own key mappings.
	 */
	@SerializedName("educations")
	private List<EducationsItem> educations;

	/**
	 * Uses the same runtime typing as studentNumber, so text comes back as a String, and a number
	 * comes back as a Double.
	 */
	@SerializedName("briefIntroduction")
	private Object briefIntroduction;

	/**
	 * A JSON true arrives as Boolean.TRUE, but a quoted "true" stays a String, so any check on
	 * this value has to handle both forms.
	 */
	@SerializedName("isInterNationalStudent")
	private Object isInterNationalStudent;

	@SerializedName("profilePhoto")
	private String profilePhoto;

	/**
	 * A phone number sent as a JSON number becomes a Double. For example, 412345678 prints as
	 * "4.12345678E8", so formatting depends on how the server sends it.
	 */
	@SerializedName("workphone")
	private Object workphone;

	@SerializedName("addressLine1")
	private String addressLine1;

	@SerializedName("addressLine2")
	private String addressLine2;

	@SerializedName("addressLine3")
	private String addressLine3;

	@SerializedName("state")
	private String state;

	/**
	 * A count kept as a primitive int: it is 0 both when the server reports none and when the key
	 * is missing.
	 */
	@SerializedName("totalMentorOrMentee")
	private int totalMentorOrMentee;

	/**
	 * Elements are typed by their JSON token, as for studentNumber, so JSON objects inside come
	 * back as LinkedTreeMap maps rather than typed classes.
	 */
	@SerializedName("eduSubjectExperiences")
	private List<Object> eduSubjectExperiences;

	@SerializedName("informalExperiences")
	private List<Object> informalExperiences;

	@SerializedName("email")
	private String email;

	/**
	 * Typed like isInterNationalStudent: it may hold a Boolean, a String or null, depending on
	 * what the server sends.
	 */
	@SerializedName("isHavingDisabilityActionPlan")
	private Object isHavingDisabilityActionPlan;

	@SerializedName("longitude")
	private String longitude;

	/**
	 * Gson builds ModeOfStudy here with the same mapping it uses for EducationsItem's modeOfStudy,
	 * so changing that type affects both.
	 */
	@SerializedName("modeOfStudy")
	private ModeOfStudy modeOfStudy;

	@SerializedName("isReferredToProgram")
	private Object isReferredToProgram;

	/**
	 * An untyped value: a number arrives as a Double, text as a String, and it is null when
	 * absent.
	 */
	@SerializedName("timeInAustralia")
	private Object timeInAustralia;

	@SerializedName("skillGoal")
	private String skillGoal;

	/**
	 * Null when the key is absent; otherwise each element is decoded through ExperiencesItem's key
	 * mappings.
	 */
	@SerializedName("experiences")
	private List<ExperiencesItem> experiences;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("googleLocation")
	private String googleLocation;

	@SerializedName("isAboriginalOrTorresStraisIslander")
	private Object isAboriginalOrTorresStraisIslander;

	/**
	 * Typed like workphone, so a numeric value becomes a Double and can print in exponent form.
	 */
	@SerializedName("mobilePhone")
	private Object mobilePhone;

	/**
	 * EduBusinessType and Salutation are nested types that Gson fills the same way; an absent key
	 * leaves each of them null.
	 */
	@SerializedName("eduBusinessType")
	private EduBusinessType eduBusinessType;

	@SerializedName("referredBy")
	private Object referredBy;

	@SerializedName("middleName")
	private Object middleName;

	/**
	 * Held as a String, so a code sent as text keeps any leading zeros.
	 */
	@SerializedName("postCode")
	private String postCode;

	@SerializedName("salutation")
	private Salutation salutation;

	@SerializedName("countryOfOrigin")
	private Object countryOfOrigin;

	/**
	 * Each element is an AdditionalActivities, whose fields have only getters, so entries cannot
	 * be edited in place after parsing.
	 */
	@SerializedName("additionalActivities")
	private List<AdditionalActivities> additionalActivities;

	@SerializedName("eduSubjectPreferences")
	private List<Object> eduSubjectPreferences;

	/**
	 * An untyped value like studentNumber: a numeric id arrives as a Double, so 42 reads back as
	 * 42.0.
	 */
	@SerializedName("planDocumentId")
	private Object planDocumentId;

	@SerializedName("preferredMenteeGrade")
	private Object preferredMenteeGrade;

	@SerializedName("hobby")
	private String hobby;

	/**
	 * Gson builds a ResumeDocument here from the nested JSON object. Unlike most nested values,
	 * this one can also be replaced later through setResumeDocument.
	 */
	@SerializedName("resumeDocument")
	private ResumeDocument resumeDocument;

	/**
	 * Has a getter but no setter, so only Gson fills this field.
	 */
	@SerializedName("preferredName")
	private String preferredName;

	/**
	 * Returns null when the payload had no preferredName key.
	 */
	public String getPreferredName() {
		return preferredName;
	}

	public ResumeDocument getResumeDocument() {
		return resumeDocument;
	}

	/**
	 * Replaces the stored reference as given, so a null argument clears the resume.
	 */
	public void setResumeDocument(ResumeDocument resumeDocument) {
		this.resumeDocument = resumeDocument;
	}


	/**
	 * Every setter below stores its argument as is, without null checks or copying. A list passed
	 * in stays shared, so later changes to it show through the matching getter.
	 */
	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setCountry(String country){
		this.country = country;
	}

	public String getCountry(){
		return country;
	}

	public void setCareerGoal(String careerGoal){
		this.careerGoal = careerGoal;
	}

	public String getCareerGoal(){
		return careerGoal;
	}

	public void setGender(Gender gender){
		this.gender = gender;
	}

	public Gender getGender(){
		return gender;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setSystemUserId(int systemUserId){
		this.systemUserId = systemUserId;
	}

	public int getSystemUserId(){
		return systemUserId;
	}

	public void setStudentNumber(Object studentNumber){
		this.studentNumber = studentNumber;
	}

	public Object getStudentNumber(){
		return studentNumber;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setBusinessId(int businessId){
		this.businessId = businessId;
	}

	public int getBusinessId(){
		return businessId;
	}

	public void setMid(int mid){
		this.mid = mid;
	}

	public int getMid(){
		return mid;
	}

	public void setEducations(List<EducationsItem> educations){
		this.educations = educations;
	}

	/**
	 * Returns the internal list itself, so adding or removing items through it changes this
	 * object.
	 */
	public List<EducationsItem> getEducations(){
		return educations;
	}

	public void setBriefIntroduction(Object briefIntroduction){
		this.briefIntroduction = briefIntroduction;
	}

	public Object getBriefIntroduction(){
		return briefIntroduction;
	}

	public void setIsInterNationalStudent(Object isInterNationalStudent){
		this.isInterNationalStudent = isInterNationalStudent;
	}

	public Object getIsInterNationalStudent(){
		return isInterNationalStudent;
	}

	public void setProfilePhoto(String profilePhoto){
		this.profilePhoto = profilePhoto;
	}

	public String getProfilePhoto(){
		return profilePhoto;
	}

	public void setWorkphone(Object workphone){
		this.workphone = workphone;
	}

	public Object getWorkphone(){
		return workphone;
	}

	public void setAddressLine1(String addressLine1){
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine1(){
		return addressLine1;
	}

	public void setAddressLine2(String addressLine2){
		this.addressLine2 = addressLine2;
	}

	public String getAddressLine2(){
		return addressLine2;
	}

	public void setAddressLine3(String addressLine3){
		this.addressLine3 = addressLine3;
	}

	public String getAddressLine3(){
		return addressLine3;
	}

	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	public void setTotalMentorOrMentee(int totalMentorOrMentee){
		this.totalMentorOrMentee = totalMentorOrMentee;
	}

	public int getTotalMentorOrMentee(){
		return totalMentorOrMentee;
	}

	public void setEduSubjectExperiences(List<Object> eduSubjectExperiences){
		this.eduSubjectExperiences = eduSubjectExperiences;
	}

	public List<Object> getEduSubjectExperiences(){
		return eduSubjectExperiences;
	}

	public void setInformalExperiences(List<Object> informalExperiences){
		this.informalExperiences = informalExperiences;
	}

	public List<Object> getInformalExperiences(){
		return informalExperiences;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setIsHavingDisabilityActionPlan(Object isHavingDisabilityActionPlan){
		this.isHavingDisabilityActionPlan = isHavingDisabilityActionPlan;
	}

	public Object getIsHavingDisabilityActionPlan(){
		return isHavingDisabilityActionPlan;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setModeOfStudy(ModeOfStudy modeOfStudy){
		this.modeOfStudy = modeOfStudy;
	}

	public ModeOfStudy getModeOfStudy(){
		return modeOfStudy;
	}

	public void setIsReferredToProgram(Object isReferredToProgram){
		this.isReferredToProgram = isReferredToProgram;
	}

	public Object getIsReferredToProgram(){
		return isReferredToProgram;
	}

	public void setTimeInAustralia(Object timeInAustralia){
		this.timeInAustralia = timeInAustralia;
	}

	public Object getTimeInAustralia(){
		return timeInAustralia;
	}

	public void setSkillGoal(String skillGoal){
		this.skillGoal = skillGoal;
	}

	public String getSkillGoal(){
		return skillGoal;
	}

	public void setExperiences(List<ExperiencesItem> experiences){
		this.experiences = experiences;
	}

	public List<ExperiencesItem> getExperiences(){
		return experiences;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setGoogleLocation(String googleLocation){
		this.googleLocation = googleLocation;
	}

	public String getGoogleLocation(){
		return googleLocation;
	}

	public void setIsAboriginalOrTorresStraisIslander(Object isAboriginalOrTorresStraisIslander){
		this.isAboriginalOrTorresStraisIslander = isAboriginalOrTorresStraisIslander;
	}

	public Object getIsAboriginalOrTorresStraisIslander(){
		return isAboriginalOrTorresStraisIslander;
	}

	public void setMobilePhone(Object mobilePhone){
		this.mobilePhone = mobilePhone;
	}

	public Object getMobilePhone(){
		return mobilePhone;
	}

	public void setEduBusinessType(EduBusinessType eduBusinessType){
		this.eduBusinessType = eduBusinessType;
	}

	public EduBusinessType getEduBusinessType(){
		return eduBusinessType;
	}

	public void setReferredBy(Object referredBy){
		this.referredBy = referredBy;
	}

	public Object getReferredBy(){
		return referredBy;
	}

	public void setMiddleName(Object middleName){
		this.middleName = middleName;
	}

	public Object getMiddleName(){
		return middleName;
	}

	public void setPostCode(String postCode){
		this.postCode = postCode;
	}

	public String getPostCode(){
		return postCode;
	}

	public void setSalutation(Salutation salutation){
		this.salutation = salutation;
	}

	public Salutation getSalutation(){
		return salutation;
	}

	public void setCountryOfOrigin(Object countryOfOrigin){
		this.countryOfOrigin = countryOfOrigin;
	}

	public Object getCountryOfOrigin(){
		return countryOfOrigin;
	}

	public void setAdditionalActivities(List<AdditionalActivities> additionalActivities){
		this.additionalActivities = additionalActivities;
	}

	public List<AdditionalActivities> getAdditionalActivities(){
		return additionalActivities;
	}

	public void setEduSubjectPreferences(List<Object> eduSubjectPreferences){
		this.eduSubjectPreferences = eduSubjectPreferences;
	}

	public List<Object> getEduSubjectPreferences(){
		return eduSubjectPreferences;
	}

	public void setPlanDocumentId(Object planDocumentId){
		this.planDocumentId = planDocumentId;
	}

	public Object getPlanDocumentId(){
		return planDocumentId;
	}

	public void setPreferredMenteeGrade(Object preferredMenteeGrade){
		this.preferredMenteeGrade = preferredMenteeGrade;
	}

	public Object getPreferredMenteeGrade(){
		return preferredMenteeGrade;
	}

	public void setHobby(String hobby){
		this.hobby = hobby;
	}

	public String getHobby(){
		return hobby;
	}

	/**
	 * Builds a one-line dump that wraps every value in single quotes, so a null field prints as
	 * lastName = 'null' and a list prints through its own toString. resumeDocument and
	 * preferredName are not included.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"lastName = '" + lastName + '\'' + 
			",country = '" + country + '\'' + 
			",careerGoal = '" + careerGoal + '\'' + 
			",gender = '" + gender + '\'' + 
			",city = '" + city + '\'' + 
			",systemUserId = '" + systemUserId + '\'' + 
			",studentNumber = '" + studentNumber + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",businessId = '" + businessId + '\'' + 
			",mid = '" + mid + '\'' + 
			",educations = '" + educations + '\'' + 
			",briefIntroduction = '" + briefIntroduction + '\'' + 
			",isInterNationalStudent = '" + isInterNationalStudent + '\'' + 
			",profilePhoto = '" + profilePhoto + '\'' + 
			",workphone = '" + workphone + '\'' + 
			",addressLine1 = '" + addressLine1 + '\'' + 
			",addressLine2 = '" + addressLine2 + '\'' + 
			",addressLine3 = '" + addressLine3 + '\'' + 
			",state = '" + state + '\'' + 
			",totalMentorOrMentee = '" + totalMentorOrMentee + '\'' + 
			",eduSubjectExperiences = '" + eduSubjectExperiences + '\'' + 
			",informalExperiences = '" + informalExperiences + '\'' + 
			",email = '" + email + '\'' + 
			",isHavingDisabilityActionPlan = '" + isHavingDisabilityActionPlan + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",modeOfStudy = '" + modeOfStudy + '\'' + 
			",isReferredToProgram = '" + isReferredToProgram + '\'' + 
			",timeInAustralia = '" + timeInAustralia + '\'' + 
			",skillGoal = '" + skillGoal + '\'' + 
			",experiences = '" + experiences + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",googleLocation = '" + googleLocation + '\'' + 
			",isAboriginalOrTorresStraisIslander = '" + isAboriginalOrTorresStraisIslander + '\'' + 
			",mobilePhone = '" + mobilePhone + '\'' + 
			",eduBusinessType = '" + eduBusinessType + '\'' + 
			",referredBy = '" + referredBy + '\'' + 
			",middleName = '" + middleName + '\'' + 
			",postCode = '" + postCode + '\'' + 
			",salutation = '" + salutation + '\'' + 
			",countryOfOrigin = '" + countryOfOrigin + '\'' + 
			",additionalActivities = '" + additionalActivities + '\'' + 
			",eduSubjectPreferences = '" + eduSubjectPreferences + '\'' + 
			",planDocumentId = '" + planDocumentId + '\'' + 
			",preferredMenteeGrade = '" + preferredMenteeGrade + '\'' + 
			",hobby = '" + hobby + '\'' + 
			"}";
		}
}
