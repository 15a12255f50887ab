/*
 * A timer task that counts its runs in the loading screen's frame field. It sets ready once frame
 * reaches 2, which happens on the second run when frame starts at 0.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.utils.Timer;

class DelayedReadyTask
    extends Timer.Task
{
    final LoadingScreen owner;

    DelayedReadyTask(LoadingScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.frame++;
        if (this.owner.frame >= 2)
            this.owner.ready = true;
    }
}
