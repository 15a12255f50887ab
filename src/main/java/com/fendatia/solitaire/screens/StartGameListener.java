package com.fendatia.solitaire.screens;

import com.fendatia.solitaire.util.SoundPlayer;

/**
 * Resets the stored page to 1 and goes to the level select screen.
 */
class StartGameListener extends c.a.a.h.a.h{
    final MenuScreen menu;
    StartGameListener(MenuScreen menu){
        this.menu = menu;
    }
    @Override
    public boolean a(c.a.a.h.a.f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);
        // Key "themeCurrentPage" differs from the "leverCurrentPage" key the level screen reads.
        menu.prefs.b("themeCurrentPage", 1);
        menu.prefs.flush();
        menu.game.a(menu.game.levelSelectScreen);
        return super.a(event, x, y, pointer, button);
    }
}
