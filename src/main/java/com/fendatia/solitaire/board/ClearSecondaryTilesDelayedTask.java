/*
 * A timer task that passes the board's firstPairA and firstPairB to owner.stage.c, nulls both
 * fields and then calls onBoardCleared.
 */
package com.fendatia.solitaire.board;

import com.badlogic.gdx.utils.Timer;

class ClearSecondaryTilesDelayedTask
    extends Timer.Task
{
    final TileBoard owner;

    ClearSecondaryTilesDelayedTask(TileBoard board) {
        this.owner = board;
    }

    @Override
    public void run() {
        this.owner.stage.c(this.owner.firstPairA);
        this.owner.stage.c(this.owner.firstPairB);

        this.owner.firstPairA = null;
        this.owner.firstPairB = null;

        // Called after the nulling, so onBoardCleared sees no first pair.
        this.owner.onBoardCleared();
    }
}
