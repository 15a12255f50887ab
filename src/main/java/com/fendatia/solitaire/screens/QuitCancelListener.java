package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.sound.SoundPlayer;

/**
 * Click handler for the quit dialog's "no" button; plays sound 1 and does nothing more.
 */
class QuitCancelListener
    extends h
{
    final QuitDialogScreen screen;

    QuitCancelListener(QuitDialogScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);

        return super.a(event, x, y, pointer, button);
    }
}
