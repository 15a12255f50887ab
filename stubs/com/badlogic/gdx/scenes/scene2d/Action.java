// Stand-in for the engine's Action: something an actor does over frames.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
    protected Actor actor;

    public void setActor(Actor actor) {
        this.actor = actor;
    }

    /** Advances by delta seconds; true once done. */
    public abstract boolean act(float delta);
}
