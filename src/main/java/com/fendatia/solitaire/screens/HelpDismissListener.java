/*
 * Works like the help1Dialog handler but for help2Dialog, setting freezeCountdown to -1 instead of
 * 2, and it also stores "helpdialog" as true in the screen's preferences.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.config.GameConfig;

class HelpDismissListener extends h {
    final GameScreen gameScreen;

    HelpDismissListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        GameConfig.freezeCountdown = -1;
        this.gameScreen.stage.w().c(this.gameScreen.help2Dialog);
        this.gameScreen.help2Dialog.i();
        this.gameScreen.help2Dialog = null;
        // flush is called right after putBoolean so the stored flag is written out rather than
        // only held in memory.
        this.gameScreen.preferences.putBoolean("helpdialog", true);
        this.gameScreen.preferences.flush();
        return super.a(event, x, y, pointer, button);
    }
}
