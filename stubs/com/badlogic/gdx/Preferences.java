// Stand-in for the engine's Preferences, backed by Android SharedPreferences: puts wait in an editor until flush().
package com.badlogic.gdx;

import android.content.SharedPreferences;

/**
 * Unlike the engine, whose Preferences is an interface, this is a class built on one
 * SharedPreferences.
 */
public class Preferences {
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public Preferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /** getInteger */
    public int a(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /** putInteger */
    public void b(String key, int value) {
        editor.putInt(key, value);
    }

    public void putInteger(String key, int value) {
        editor.putInt(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void flush() {
        editor.commit();
    }
}
