/*
 * Retry handler for GameScreen's dialog. It plays sound 1 and logs a retryClicked event under
 * GameActivity, calls dialog.i(), passes dialog and maskImage to stage.w().c, clears the dialog
 * field, and passes gameScreen to solitaire.a, in that order.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.fendatia.solitaire.analytics.AnalyticsHub;
import com.fendatia.solitaire.util.SoundPlayer;

class RetryListener extends InputListener {
    final GameScreen screen;

    RetryListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);

        AnalyticsHub.trackEventVarargs("GameActivity", "retryClicked");
        screen.dialog.i();
        screen.stage.w().c(screen.dialog);
        screen.stage.w().c(screen.maskImage);
        screen.dialog = null;
        screen.solitaire.a(screen.solitaire.gameScreen);
        return super.a(event, x, y, pointer, button);
    }
}
