/*
 * A timer task that lowers the board's timeLeft by one per run. It stops at zero and does nothing
 * while GameConfig.freezeCountdown is anything other than -1.
 */
package com.fendatia.solitaire.board;

import com.badlogic.gdx.utils.Timer;
import com.fendatia.solitaire.config.GameConfig;

class FreezeCountdownTask
    extends Timer.Task
{
    final TileBoard owner;

    FreezeCountdownTask(TileBoard board) {
        this.owner = board;
    }

    @Override
    public void run() {
        if (this.owner.timeLeft <= 0 || GameConfig.freezeCountdown != -1) {
            return;
        }
        this.owner.timeLeft--;
    }
}
