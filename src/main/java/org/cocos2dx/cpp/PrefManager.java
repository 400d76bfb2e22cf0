package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Shared preferences file name
    private static final String PREF_NAME = "iQueen_Games";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    int PRIVATE_MODE = Context.MODE_PRIVATE;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is reused for the object's lifetime, and each setter commits at once so edits
        // never pile up.
        editor = pref.edit();
    }

    /**
     * Set a String value in the preferences and commit it
     */
    public void setString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously on the calling thread. Its boolean result is ignored.
        editor.commit();
    }

    /**
     * Set a boolean value in the preferences and commit it
     */
    public void setBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Set a int value in the preferences and commit it
     */
    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Get a String value, or an empty string if the key is absent
     */
    public String getString(String key) {
        // The contains check lets an absent key read as "" rather than null.
        if (pref.contains(key))
            return pref.getString(key, null);
        else
            return "";
    }

    /**
     * Get a boolean value, defaulting to true
     */
    public boolean getBoolean(String key) {
        // An unset flag reads as true, not false.
        return pref.getBoolean(key, true);
    }

    /**
     * Get a int value, defaulting to 0
     */
    public int getInt(String key) {
        return pref.getInt(key, 0);
    }


    /**
     * Remove a value
     */
    public void remove(String key) {
        // Nothing is written when the key is already absent.
        if (pref.contains(key)) {
            editor.remove(key);
            editor.commit();
        }
    }


}
