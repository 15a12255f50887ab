/*
 * Handles input on the game screen: when the y argument exceeds 25 it plays sound 1 and calls the
 * screen's pauseGame, and in every case it returns the superclass a result.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.util.SoundPlayer;

class ActionListener extends h {
    final GameScreen gameScreen;

    ActionListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        if (y > 25.0f) {
            SoundPlayer.play(1);
            this.gameScreen.pauseGame();
        }
        return super.a(event, x, y, pointer, button);
    }
}
