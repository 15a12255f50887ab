/*
 * Handler on the settings screen's sound "off" image. It calls b(true) on onButtons[1] and
 * b(false) on offButtons[1], then stores soundon as true and flushes it for the next
 * SettingsScreen.i read.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;

class SoundOnListener
    extends h
{
    final SettingsScreen settings;

    SoundOnListener(SettingsScreen settings) {
        this.settings = settings;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        this.settings.onButtons[1].b(true);
        this.settings.offButtons[1].b(false);

        this.settings.preferences.putBoolean("soundon", true);
        this.settings.preferences.flush();
        return super.a(event, x, y, pointer, button);
    }
}
