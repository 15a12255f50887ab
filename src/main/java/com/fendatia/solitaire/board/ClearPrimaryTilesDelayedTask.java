/*
 * A timer task that passes the board's secondPairA and secondPairB to owner.stage.c, nulls both
 * fields and then calls onBoardCleared.
 */
package com.fendatia.solitaire.board;

import com.badlogic.gdx.utils.Timer;

class ClearPrimaryTilesDelayedTask
    extends Timer.Task
{
    final TileBoard owner;

    ClearPrimaryTilesDelayedTask(TileBoard board) {
        this.owner = board;
    }

    @Override
    public void run() {
        this.owner.stage.c(this.owner.secondPairA);
        this.owner.stage.c(this.owner.secondPairB);

        this.owner.secondPairA = null;
        this.owner.secondPairB = null;

        // Runs after both fields are nulled, so onBoardCleared sees the pair already gone.
        this.owner.onBoardCleared();
    }
}
