package com.fendatia.solitaire.screens;

import com.fendatia.solitaire.util.SoundPlayer;

/**
 * Sends the player from the level grid to the level select screen after a click sound.
 */
class BackToMenuListener extends c.a.a.h.a.h{
    final GameScreen2 screen;
    BackToMenuListener(GameScreen2 screen){
        this.screen = screen;

    }

    @Override
    public boolean a(c.a.a.h.a.f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);
        screen.game.a(screen.game.levelSelectScreen);
        // Returns the superclass result so the base handling still runs.
        return super.a(event, x, y, pointer, button);
    }
}
