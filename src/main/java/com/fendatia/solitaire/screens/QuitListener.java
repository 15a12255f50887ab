/*
 * Calls gameLogic.resume, plays sound 1, calls dialog.i and passes dialog and maskImage to
 * stage.w().c, then runs gameLogic.reset and start and sets gameActive true, staying on the
 * current screen without calling setScreen.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.util.SoundPlayer;

class QuitListener extends h {
    final GameScreen gameScreen;

    QuitListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        this.gameScreen.gameLogic.resume();
        SoundPlayer.play(1);
        this.gameScreen.dialog.i();
        this.gameScreen.stage.w().c(this.gameScreen.dialog);
        this.gameScreen.stage.w().c(this.gameScreen.maskImage);
        this.gameScreen.gameLogic.reset();
        this.gameScreen.gameLogic.start();
        this.gameScreen.gameActive = true;
        this.gameScreen.dialog = null;
        return super.a(event, x, y, pointer, button);
    }
}
