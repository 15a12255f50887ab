/*
 * Calls gameLogic.resume first, plays sound 1, calls dialog.i, passes dialog and maskImage to
 * stage.w().c, nulls dialog and passes solitaire.gameScreen to setScreen; GameConfig.levelCleared
 * is left unchanged.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.util.SoundPlayer;

class RestartListener extends h {
    final GameScreen gameScreen;

    RestartListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        this.gameScreen.gameLogic.resume();
        SoundPlayer.play(1);
        this.gameScreen.dialog.i();
        this.gameScreen.stage.w().c(this.gameScreen.dialog);
        this.gameScreen.stage.w().c(this.gameScreen.maskImage);
        this.gameScreen.dialog = null;
        this.gameScreen.solitaire.setScreen(this.gameScreen.solitaire.gameScreen);
        return super.a(event, x, y, pointer, button);
    }
}
