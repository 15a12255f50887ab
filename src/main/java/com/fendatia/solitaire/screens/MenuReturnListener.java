/*
 * Plays sound 1, logs "menuClicked" under "GameActivity", calls i on the screen's dialog and
 * passes dialog and maskImage to stage.w().c. It then nulls dialog and passes solitaire.menuScreen
 * to setScreen before returning the superclass a result.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.analytics.AnalyticsHub;
import com.fendatia.solitaire.util.SoundPlayer;

/**
 * Menu button that leaves the cleared flag unchanged, unlike the other menu listener.
 */
class MenuReturnListener extends h {
    final GameScreen gameScreen;

    MenuReturnListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);
        AnalyticsHub.trackEventVarargs("GameActivity", "menuClicked");
        this.gameScreen.dialog.i();
        this.gameScreen.stage.w().c(this.gameScreen.dialog);
        this.gameScreen.stage.w().c(this.gameScreen.maskImage);
        this.gameScreen.dialog = null;
        this.gameScreen.solitaire.setScreen(this.gameScreen.solitaire.menuScreen);
        return super.a(event, x, y, pointer, button);
    }
}
