package com.fendatia.solitaire.screens;

import com.badlogic.gdx.utils.V;

/**
 * Sets ready only once the owner's frame count reaches 2, so at least two runs must occur.
 */
class DelayedReadyTask
    extends V.a_2
{
    final LoadingScreen owner;

    DelayedReadyTask(LoadingScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // frame keeps rising after ready is set; ready never goes back to false here.
        this.owner.frame++;
        if (this.owner.frame >= 2)
            this.owner.ready = true;
    }
}
