// Stand-in for the engine's TemporalAction: moves linearly from the value at its start to its end over its duration.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
    private float duration;
    private float time;
    private boolean began;
    private boolean done;

    /** duration in seconds */
    public void b(float duration) {
        this.duration = duration;
    }

    @Override
    public boolean act(float delta) {
        if (done) {
            return true;
        }
        if (!began) {
            began = true;
            begin();
        }
        time += delta;
        // No interpolation and no end() call, unlike libGDX's TemporalAction.
        float percent = time >= duration ? 1f : time / duration;
        update(percent);
        done = percent >= 1f;
        return done;
    }

    /** Called on the first frame. */
    protected abstract void begin();

    /** Applies the value at this fraction (0 to 1) of the duration. */
    protected abstract void update(float percent);
}
