/*
 * Handler on the quit dialog's more button. It plays sound 1 and defers to the superclass handler.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.util.SoundPlayer;

class SettingsOpenListener
    extends h
{
    final QuitDialogScreen screen;

    SettingsOpenListener(QuitDialogScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);
        return super.a(event, x, y, pointer, button);
    }
}
