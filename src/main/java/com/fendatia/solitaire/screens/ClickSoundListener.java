/*
 * Plays SoundPlayer sound 1 on touch and then returns whatever the superclass handler returns; the
 * stored menu is never read.
 */
package com.fendatia.solitaire.screens;

import com.fendatia.solitaire.util.SoundPlayer;

class ClickSoundListener extends c.a.a.h.a.h{
    final MenuScreen menu;

    ClickSoundListener(MenuScreen menu){
        this.menu = menu;
    }
    @Override
    public boolean a(c.a.a.h.a.f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);
        return super.a(event, x, y, pointer, button);

    }
}
