/*
 * Runs the same steps as RestartListener, gameLogic.resume first, but passes solitaire.menuScreen
 * to setScreen instead of gameScreen; GameConfig is not touched.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.util.SoundPlayer;

class ResumeListener extends h {
    final GameScreen gameScreen;

    ResumeListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        // resume is called before the dialog steps, so gameLogic is resumed even though the screen
        // then switches away.
        this.gameScreen.gameLogic.resume();
        SoundPlayer.play(1);
        this.gameScreen.dialog.i();
        this.gameScreen.stage.w().c(this.gameScreen.dialog);
        this.gameScreen.stage.w().c(this.gameScreen.maskImage);
        this.gameScreen.dialog = null;
        this.gameScreen.solitaire.setScreen(this.gameScreen.solitaire.menuScreen);
        return super.a(event, x, y, pointer, button);
    }
}
