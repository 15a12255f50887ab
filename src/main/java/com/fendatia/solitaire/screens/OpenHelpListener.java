package com.fendatia.solitaire.screens;

import com.fendatia.solitaire.util.SoundPlayer;

/**
 * Plays the click sound and switches to the help screen.
 */
class OpenHelpListener extends c.a.a.h.a.h{
    final MenuScreen menu;

    OpenHelpListener(MenuScreen menu){
        this.menu = menu;
    }
    @Override
    public boolean a(c.a.a.h.a.f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);
        menu.game.a(menu.game.helpScreen);
        return super.a(event, x, y, pointer, button);
    }
}
