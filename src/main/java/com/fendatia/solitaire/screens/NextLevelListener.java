/*
 * Moves GameConfig on to the next level: it plays sound 1, logs "nextClicked" and a "level_up"
 * event carrying getLevelKey(), resets levelCleared and updates difficulty and level. It then
 * calls dialog.i, passes dialog and maskImage to stage.w().c, nulls dialog and passes
 * solitaire.gameScreen to setScreen.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.fendatia.solitaire.analytics.AnalyticsHub;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.util.SoundPlayer;

class NextLevelListener extends h {
    final GameScreen gameScreen;

    NextLevelListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);
        AnalyticsHub.trackEventVarargs("GameActivity", "nextClicked");
        // getLevelKey is read before level and difficulty change, so the event carries the level
        // just finished.
        AnalyticsHub.trackEventVarargs("level_up", "level", this.gameScreen.getLevelKey());
        GameConfig.levelCleared = false;
        // Advance to the next level; after level 50 move on to the next group, wrapping after group 4
        if (GameConfig.difficulty == 4 && GameConfig.level == 50) {
            GameConfig.difficulty = 1;
            GameConfig.level = 1;
            // Only the full wrap also resets themeCurrentPage to 1; the per-group rollover below
            // leaves it alone.
            this.gameScreen.preferences.putInteger("leverCurrentPage", 1);
            this.gameScreen.preferences.putInteger("themeCurrentPage", 1);
            this.gameScreen.preferences.flush();
        } else if (GameConfig.level != 50) {
            if (GameConfig.level == 25) {
                this.gameScreen.preferences.putInteger("leverCurrentPage", 2);
                this.gameScreen.preferences.flush();
            }
            GameConfig.level++;
        } else {
            GameConfig.difficulty++;
            GameConfig.level = 1;
            this.gameScreen.preferences.putInteger("leverCurrentPage", 1);
            this.gameScreen.preferences.flush();
        }
        this.gameScreen.dialog.i();
        this.gameScreen.stage.w().c(this.gameScreen.dialog);
        this.gameScreen.stage.w().c(this.gameScreen.maskImage);
        this.gameScreen.dialog = null;
        this.gameScreen.solitaire.setScreen(this.gameScreen.solitaire.gameScreen);
        return super.a(event, x, y, pointer, button);
    }
}
