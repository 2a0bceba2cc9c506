/*
 * Keeps the login tokens, user profile and programme settings in one private SharedPreferences
 * file. Writers share the single editor opened in the constructor and commit synchronously, so
 * each method's values are written together; readers return null for missing strings and 0 for
 * missing numbers. checkLogin publishes this instance to the static MentifiApplication.session
 * when the login flag is set, and logout wipes the file and restarts at the splash screen.
 */
package com.lorrodex.mentifi.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.ui.splash.SplashActivity;

public class SessionManager {
 
	private SharedPreferences pref;
	 
	/**
	 * One editor is reused by every writer; the lint warning about an uncommitted edit is
	 * suppressed because the commits happen in the methods.
	 */
	private SharedPreferences.Editor editor;
	 
	private Context mContext;

	/**
	 * Zero equals Context.MODE_PRIVATE, so only this app can read the file.
	 */
	int PRIVATE_MODE = 0;

	private static final String PREF_NAME = "mentifipref666";
	private static final String IS_LOGIN = "IsLoggedIn";
	public static final String KEY_REFRESH_TOKEN = "refrextoken";
	public static final String KEY_TOKEN = "tokenx";
	public static final String KEY_PHOTO = "photoxxx";
	public static final String KEY_MID = "mid";
	public static final String KEY_FULL_NAME = "fullName";
	public static final String KEY_EDU_TYPE = "eduType";
	public static final String KEY_UNIVEVERSITY_NAME = "univeName";
	public static final String KEY_SYSTEM_USER_ID = "systemUserId";
	public static final String KEY_BUSINESS_ID = "bussID";
	public static final String KEY_ACCOUNT_COUNT = "accountCount";
	private static final String KEY_DATE = "dateTetapBrow";

	public static final String KEY_PROG_NAME="Programname";
	public static final String KEY_MAX_NUMBER_MENTEE ="maxNumberMentee";
	public static final String KEY_MAX_NUMBER_MENTOR ="maxNumberMentor";
	public static final String KEY_MAX_REQUEST ="maxRequest";
	public static final String KEY_IS_ALLOWED_SEARCH="allowedsearch";


	@SuppressLint("CommitPrefEdits") public SessionManager(Context context){
		this.mContext = context;
		pref = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
	}

  /**
   * Sets the login flag and both tokens in one commit, so isLoggedIn returns true afterwards.
   */
  public void createLoginSession(String token,String refreshToken){
    editor.putBoolean(IS_LOGIN, true);
    editor.putString(KEY_TOKEN, token);
    editor.putString(KEY_REFRESH_TOKEN, refreshToken);
    editor.commit();
  }
 
  public void updateLoginStatus(){

    editor.putBoolean(IS_LOGIN, true);

    editor.commit();
  }

  /**
   * Replaces both tokens without touching the login flag.
   */
  public void updateToken(String token,String refreshToken){
	  editor.putString(KEY_REFRESH_TOKEN, refreshToken);
    editor.putString(KEY_TOKEN, token);
    editor.commit();
  }

  public void createSetting(String programname,int maxMentee,int maxMentor,boolean isSearchAllowed,
								  int maxRequest){
	  editor.putString(KEY_PROG_NAME, programname);
	  editor.putInt(KEY_MAX_NUMBER_MENTEE, maxMentee);
	  editor.putInt(KEY_MAX_NUMBER_MENTOR, maxMentor);
	  editor.putInt(KEY_MAX_REQUEST, maxRequest);
	  editor.putBoolean(KEY_IS_ALLOWED_SEARCH, isSearchAllowed);

	  editor.commit();
  }

  public void saveUserData(
      Long systemUserId,
      Long mid,
      long bussID,
      String eduType,
      String fullName,
      String univeName,
      String photo) {

    // systemUserId and mid are unboxed here, so passing null throws NullPointerException before
    // anything is committed.
    editor.putLong(KEY_SYSTEM_USER_ID, systemUserId);
    editor.putLong(KEY_MID, mid);
    editor.putLong(KEY_BUSINESS_ID, bussID);
    editor.putString(KEY_EDU_TYPE, eduType);
    editor.putString(KEY_FULL_NAME, fullName);
    editor.putString(KEY_UNIVEVERSITY_NAME, univeName);
    editor.putString(KEY_PHOTO, photo);

    editor.commit();
  }

  public void setAccountCount(long accountCount){
    editor.putLong(KEY_ACCOUNT_COUNT, accountCount);
    editor.commit();
  }

  public String getToken(){
    return pref.getString(KEY_TOKEN, null);
  }

  public String getPhoto(){
    return pref.getString(KEY_PHOTO, null);
  }

  public String getRefreshToken(){
    return pref.getString(KEY_REFRESH_TOKEN, null);
  }


  public long getSystemUserId(){
   return pref.getLong(KEY_SYSTEM_USER_ID,0);

  }

  public String getEduType(){
    return pref.getString(KEY_EDU_TYPE,null);
  }

  public long getBusinessId(){
    return pref.getLong(KEY_BUSINESS_ID,0);
  }

  public long getMid(){
    return pref.getLong(KEY_MID,0);
  }

  public String getFullName(){
    return pref.getString(KEY_FULL_NAME,null);
  }

  public String getUniveversityName(){
    return pref.getString(KEY_UNIVEVERSITY_NAME,null);
  }

  public String getSettingProgrammeName(){
    return pref.getString(KEY_PROG_NAME,null);
  }

  public long getAccountCount(){
    return pref.getLong(KEY_ACCOUNT_COUNT,0);
  }

  public void setFullName(String fullName){
    editor.putString(KEY_FULL_NAME, fullName);
    editor.commit();
  }

  /**
   * Only a stored true flag makes this instance the app-wide session; a false result leaves
   * MentifiApplication.session as it was.
   */
  public boolean checkLogin(){
    if(this.isLoggedIn()){
		MentifiApplication.session = this;
		return true;
    }
    else{

      return false;
    }
  }

  public boolean isLoggedIn(){
    return pref.getBoolean(IS_LOGIN, false);
  }
  

  public void logout(AppCompatActivity appCompatActivity){

    // Clearing and committing removes every key, tokens and settings included, so isLoggedIn reads
    // false afterwards.
    editor.clear();
    editor.commit();

    Intent i = new Intent(mContext, SplashActivity.class);

    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // setFlags replaces the CLEAR_TOP flag added above, so the intent carries only CLEAR_TASK
      // and NEW_TASK: the splash screen starts as a fresh task with the old back stack gone, and
      // NEW_TASK also lets a non-activity context start it.
      i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
              Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(i);

  }

}
