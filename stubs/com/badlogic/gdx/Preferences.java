// Stand-in for the engine's Preferences under its libGDX name; all members are on c.a.a.o.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class Preferences extends c.a.a.o {
    public Preferences(SharedPreferences preferences) {
        super(preferences);
    }
}
