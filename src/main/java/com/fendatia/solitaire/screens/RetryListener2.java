/*
 * Plays sound 1, logs "retryClicked" under "GameActivity", resets GameConfig.levelCleared, calls
 * dialog.i, passes dialog and maskImage to stage.w().c, nulls dialog and passes
 * solitaire.gameScreen to setScreen. Unlike the restart and resume listeners it does not call
 * gameLogic.resume.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.analytics.AnalyticsHub;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.util.SoundPlayer;

class RetryListener2 extends h {
    final GameScreen gameScreen;

    RetryListener2(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);
        AnalyticsHub.trackEventVarargs("GameActivity", "retryClicked");
        // The cleared flag is reset before switching screens so the restarted level is not taken as won.
        GameConfig.levelCleared = false;
        this.gameScreen.dialog.i();
        this.gameScreen.stage.w().c(this.gameScreen.dialog);
        this.gameScreen.stage.w().c(this.gameScreen.maskImage);
        // dialog is set to null only after its two uses above, so moving this line earlier would
        // make those calls fail on a null reference.
        this.gameScreen.dialog = null;
        this.gameScreen.solitaire.setScreen(this.gameScreen.solitaire.gameScreen);
        return super.a(event, x, y, pointer, button);
    }
}
