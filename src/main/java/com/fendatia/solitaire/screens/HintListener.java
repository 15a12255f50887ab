/*
 * Spends one hint when the y argument exceeds 25: while GameScreen.hintCount is positive it plays
 * sound 1, decrements the count, passes the new count to hintLabel.d and calls
 * gameLogic.reshuffle. With no hints left it passes j.disabled to resetImage.a instead.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import c.a.a.h.a.j;
import com.fendatia.solitaire.util.SoundPlayer;

class HintListener extends h {
    final GameScreen gameScreen;

    HintListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        if (y > 25.0f) {
            if (this.gameScreen.hintCount > 0) {
                SoundPlayer.play(1);
                this.gameScreen.hintCount--;
                this.gameScreen.hintLabel.d(this.gameScreen.hintCount);
                // This runs only on the press that takes the count from 1 to 0, swapping
                // resetImage for unresetImage on the stage and re-adding hintLabel at a position
                // derived from topBoard and resetImage sizes.
                if (this.gameScreen.hintCount == 0) {
                    this.gameScreen.stage.w().c(this.gameScreen.resetImage);
                    this.gameScreen.stage.a(this.gameScreen.unresetImage);
                    this.gameScreen.stage.w().c(this.gameScreen.hintLabel);
                    this.gameScreen.hintLabel.b((this.gameScreen.topBoardX + this.gameScreen.topBoardWidth) - (this.gameScreen.resetImage.A() / 3.0f) + 5.0f, (this.gameScreen.topBoardY + (this.gameScreen.resetImage.o() / 2.0f)) - 15.0f);
                    this.gameScreen.stage.a(this.gameScreen.hintLabel);
                }
                this.gameScreen.gameLogic.reshuffle();
            } else {
                this.gameScreen.resetImage.a(j.disabled);
            }
        }
        return super.a(event, x, y, pointer, button);
    }
}
