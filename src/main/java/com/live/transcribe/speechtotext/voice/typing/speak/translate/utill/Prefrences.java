/*
 * Saves and reads two language choices as integers in the app's default SharedPreferences. The
 * keys are "LanguageFrom" and "LanguageTo", with defaults of 14 and 11 when nothing is stored yet.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.utill;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefrences {
	Context context;
	SharedPreferences prefs;
	public Prefrences(Context context) {
		super();
		this.context = context;
	}
	public void setPrimaryLanguage (Integer lang){
		// commit writes synchronously, so the value is stored before this returns. Its boolean
		// result is ignored, and a null lang throws when unboxed.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("LanguageFrom", lang).commit();
	}
	public int getPrimaryLanguage (){
		// Returns 14 until setPrimaryLanguage has stored a value.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("LanguageFrom", 14);
	}
	
	public void setSecoundaryLanguage (Integer lang){
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("LanguageTo", lang).commit();
	}
	public int getSecoundaryLanguage (){
		// Returns 11 until setSecoundaryLanguage has stored a value.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("LanguageTo", 11);
	}

}
