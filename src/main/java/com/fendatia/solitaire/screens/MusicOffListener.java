/*
 * Handler on the settings screen's music "on" image. It plays sound 1, calls b(false) on
 * onButtons[0] and b(true) on offButtons[0], and stores musicon as false.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.util.SoundPlayer;

class MusicOffListener
    extends h
{
    final SettingsScreen settings;

    MusicOffListener(SettingsScreen settings) {
        this.settings = settings;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);
        this.settings.onButtons[0].b(false);
        this.settings.offButtons[0].b(true);

        this.settings.preferences.putBoolean("musicon", false);
        this.settings.preferences.flush();

        // The value is persisted before SoundPlayer.stop(0) runs, so the stored setting and the
        // playback state change together.
        SoundPlayer.stop(0);

        return super.a(event, x, y, pointer, button);
    }
}
