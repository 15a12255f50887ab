package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.GameActivity;
import com.fendatia.solitaire.util.SoundPlayer;

/**
 * Click handler for the quit dialog's "no" button; plays sound 1 and asks the host for message 1,
 * which returns to the menu screen.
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
        ((GameActivity) screen.platform).getHandler().sendEmptyMessage(1);

        return super.a(event, x, y, pointer, button);
    }
}
