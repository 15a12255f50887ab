// Stand-in for the engine's Animation: picks a key frame by time.
package com.badlogic.gdx.graphics.g2d;

public class Animation<T> {
    public enum PlayMode { NORMAL, LOOP }

    private final float frameDuration;
    private final T[] keyFrames;

    @SafeVarargs
    public Animation(float frameDuration, T... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    /** The looping flag given to getKeyFrame decides how frames repeat. */
    public void setPlayMode(PlayMode playMode) {
    }

    /** The frame shown at this time; looping starts over after the last frame, else the last frame stays. */
    public T getKeyFrame(float stateTime, boolean looping) {
        int frame = (int) (stateTime / frameDuration);
        return keyFrames[looping ? frame % keyFrames.length : Math.min(frame, keyFrames.length - 1)];
    }
}
