/*
 * Sets GameConfig.freezeCountdown to 2, passes help1Dialog to stage.w().c, calls i on it and then
 * nulls the screen's help1Dialog reference before returning the superclass a result.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.config.GameConfig;

class ConfirmListener extends h {
    final GameScreen gameScreen;

    ConfirmListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        GameConfig.freezeCountdown = 2;
        this.gameScreen.stage.w().c(this.gameScreen.help1Dialog);
        this.gameScreen.help1Dialog.i();
        this.gameScreen.help1Dialog = null;
        return super.a(event, x, y, pointer, button);
    }
}
