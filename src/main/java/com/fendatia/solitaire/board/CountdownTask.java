/*
 * A timer task that advances the board's hintStep on every run and, after a warm-up, lowers
 * hintCountdown at a rate that slows as the value falls.
 */
package com.fendatia.solitaire.board;

import com.badlogic.gdx.utils.Timer;
import com.fendatia.solitaire.config.GameConfig;

class CountdownTask
    extends Timer.Task
{
    final TileBoard owner;

    CountdownTask(TileBoard board) {
        this.owner = board;
    }

    @Override
    public void run() {
        this.owner.hintStep++;
        // No decrement happens while hintStep is below 50, once hintCountdown is 0 or less, or
        // while freezeCountdown is anything other than -1. hintStep still advances in all these
        // cases. For example, at hintCountdown 45 the value stays put on step 51 and drops to 44
        // on step 52.
        if (this.owner.hintStep < 50 || this.owner.hintCountdown <= 0 || GameConfig.freezeCountdown != -1) {
            return;
        }
        // counts down on every tick above 60, every second tick down to 30, then every third tick
        if (this.owner.hintCountdown > 60 || (this.owner.hintCountdown <= 60 && this.owner.hintCountdown > 30 && this.owner.hintStep % 2 == 0) || (this.owner.hintCountdown <= 30 && this.owner.hintStep % 3 == 0))
        {
            this.owner.hintCountdown--;
        }
    }
}
