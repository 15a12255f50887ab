/*
 * Handler for the back image on LevelSelectScreen: its five-argument a plays sound 1, passes the
 * screen's game its own menuScreen through game.a, then returns the superclass result.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.fendatia.solitaire.util.SoundPlayer;

class BackClickListener extends InputListener {
    final LevelSelectScreen screen;

    BackClickListener(LevelSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        SoundPlayer.play(1);

        screen.game.a(screen.game.menuScreen);
        return super.a(event, x, y, pointer, button);
    }
}
