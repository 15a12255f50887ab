/*
 * Handler on the settings screen's sound "on" image. It plays sound 1, calls b(false) on
 * onButtons[1] and b(true) on offButtons[1], stores soundon as false and flushes it, so the next
 * SettingsScreen.i reads false.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.util.SoundPlayer;

class SoundOffListener
    extends h
{
    final SettingsScreen settings;

    SoundOffListener(SettingsScreen settings) {
        this.settings = settings;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);

        this.settings.onButtons[1].b(false);
        this.settings.offButtons[1].b(true);

        this.settings.preferences.putBoolean("soundon", false);
        this.settings.preferences.flush();

        return super.a(event, x, y, pointer, button);
    }
}
