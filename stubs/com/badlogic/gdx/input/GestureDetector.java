// Stand-in for the engine's GestureDetector: turns touches into touch down, pan, pan stop, tap and fling calls on its listener.
package com.badlogic.gdx.input;

import android.os.SystemClock;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;

public class GestureDetector implements InputProcessor {
    public interface GestureListener {
        /** touch down */
        boolean c(float x, float y, int pointer, int button);

        /** tap */
        boolean a(float x, float y, int pointer, int button);

        /** long press */
        boolean b(float x, float y);

        /** fling, in screen pixels per second */
        boolean a(float velocityX, float velocityY, int button);

        /** pan */
        boolean a(float x, float y, float deltaX, float deltaY);

        /** pan stop */
        boolean b(float x, float y, int pointer, int button);

        /** zoom */
        boolean a(float initialDistance, float distance);

        /** pinch */
        boolean a(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);
    }

    /** How far (pixels) a touch may move and still be a tap. */
    private static final float TAP_SQUARE = 20f;
    /** A lift this soon (ms) after the last move is a fling. */
    private static final long FLING_DELAY = 150;

    private final GestureListener listener;
    private int pointer = -1;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private long downTime;
    private long lastMoveTime;
    private boolean panning;

    public GestureDetector(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // A second finger is ignored here; the engine's detector tracks two pointers for pinch and
        // zoom, which this stub never reports, nor long press.
        if (this.pointer != -1) {
            return false;
        }
        this.pointer = pointer;
        downX = lastX = x;
        downY = lastY = y;
        downTime = lastMoveTime = SystemClock.uptimeMillis();
        panning = false;
        return listener.c(x, y, pointer, button);
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        if (pointer != this.pointer || (!panning && inTapSquare(x, y))) {
            return false;
        }
        panning = true;
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        lastX = x;
        lastY = y;
        lastMoveTime = SystemClock.uptimeMillis();
        return listener.a((float) x, (float) y, deltaX, deltaY);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (pointer != this.pointer) {
            return false;
        }
        this.pointer = -1;
        if (!panning && inTapSquare(x, y)) {
            return listener.a((float) x, (float) y, pointer, button);
        }
        boolean handled = listener.b((float) x, (float) y, pointer, button);
        long now = SystemClock.uptimeMillis();
        if (now - lastMoveTime < FLING_DELAY) {
            // average speed over the gesture; at least one frame (1/60 s) long
            float seconds = Math.max((now - downTime) / 1000f, 1f / 60f);
            handled |= listener.a((x - downX) / seconds, (y - downY) / seconds, button);
        }
        return handled;
    }

    private boolean inTapSquare(float x, float y) {
        return Math.abs(x - downX) <= TAP_SQUARE && Math.abs(y - downY) <= TAP_SQUARE;
    }
}
