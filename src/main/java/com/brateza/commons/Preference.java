/*
 * Static holder for one SharedPreferences file. createOrOpenPreferences must run before
 * getInstance, which returns null until then. Calling it again replaces the shared instance with
 * one on the newly named file.
 */
package com.brateza.commons;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's long-term key-value store, on SharedPreferences. createOrOpenPreferences opens it once,
 * getInstance hands that store to every screen.
 */
public class Preference {

    private static Preference instance;

    private final SharedPreferences mPreferences;

    private Preference(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static void createOrOpenPreferences(Context context, String name) {
        instance = new Preference(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static Preference getInstance() {
        return instance;
    }

    public void setValue(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure; an immediate getStringValue already sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    /** The saved value, or null when the key was never set. */
    public String getStringValue(String key) {
        return mPreferences.getString(key, null);
    }
}
