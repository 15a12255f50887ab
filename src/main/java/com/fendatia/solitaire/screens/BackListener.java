/*
 * Handler for the settings screen's back button. It plays sound 1, then passes the game's
 * menuScreen to game.a, and then defers to the superclass handler.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.util.SoundPlayer;

class BackListener
    extends h
{
    final SettingsScreen settings;

    BackListener(SettingsScreen settings) {
        this.settings = settings;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);

        this.settings.game.a(this.settings.game.menuScreen);
        return super.a(event, x, y, pointer, button);
    }
}
