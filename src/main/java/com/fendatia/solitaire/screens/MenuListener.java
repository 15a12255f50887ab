package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.analytics.AnalyticsHub;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.util.SoundPlayer;

/**
 * Closes the end-of-game dialog and returns to the menu screen, resetting the cleared flag first so
 * the next game is not taken as won.
 */
class MenuListener extends h {
    final GameScreen gameScreen;

    MenuListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);
        AnalyticsHub.trackEventVarargs("GameActivity", "menuClicked");
        GameConfig.levelCleared = false;
        this.gameScreen.dialog.i();
        this.gameScreen.stage.w().c(this.gameScreen.dialog);
        this.gameScreen.stage.w().c(this.gameScreen.maskImage);
        // Cleared after the dialog and mask leave the stage so no later handler reuses the
        // detached dialog.
        this.gameScreen.dialog = null;
        this.gameScreen.solitaire.setScreen(this.gameScreen.solitaire.menuScreen);
        return super.a(event, x, y, pointer, button);
    }
}
