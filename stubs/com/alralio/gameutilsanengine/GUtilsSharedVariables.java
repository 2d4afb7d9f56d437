package com.alralio.gameutilsanengine;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the maker's helper library gameutilsanengine, which cannot be had: values kept in the SharedPreferences of the given name. */
public class GUtilsSharedVariables {
	private final SharedPreferences preferences;

	public GUtilsSharedVariables(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** null when unset. */
	public String getVariable(String key) {
		return preferences.getString(key, null);
	}

	public void setVariable(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	/** 0 when unset. */
	public int getVariableInt(String key) {
		return preferences.getInt(key, 0);
	}

	public void setVariableInt(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}
}
