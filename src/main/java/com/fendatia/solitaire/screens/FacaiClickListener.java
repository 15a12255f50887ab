/*
 * Listener that StartScreen attaches to its center facai image; its five-argument a passes the
 * owner game's gameScreen to game.a and returns the superclass result.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class FacaiClickListener extends InputListener {
    final StartScreen owner;

    FacaiClickListener(StartScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        owner.game.a(owner.game.gameScreen);
        return super.a(event, x, y, pointer, button);
    }
}
