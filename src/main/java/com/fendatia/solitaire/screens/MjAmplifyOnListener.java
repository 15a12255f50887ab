/*
 * Handler on the settings screen's mjamplify "off" image. It plays sound 1, calls b(true) on
 * onButtons[2] and b(false) on offButtons[2], then stores mjamplify as true.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.util.SoundPlayer;

class MjAmplifyOnListener
    extends h
{
    final SettingsScreen settings;

    MjAmplifyOnListener(SettingsScreen settings) {
        this.settings = settings;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);

        this.settings.onButtons[2].b(true);
        this.settings.offButtons[2].b(false);

        this.settings.preferences.putBoolean("mjamplify", true);
        // Flushing persists the value, so the next time SettingsScreen.i reads "mjamplify" it gets
        // true.
        this.settings.preferences.flush();

        return super.a(event, x, y, pointer, button);
    }
}
