package com.fendatia.solitaire;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import c.a.a.h.a.b.X;
import c.a.a.h.a.b.b_2;
import c.a.a.h.a.b.j;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fendatia.solitaire.config.GameConfig;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part under Robolectric: starts GameActivity as Android would, runs its frames, stands in for
 * the player's finger (touches in screen pixels, y down) and the back key, and tells what the screen shows.
 */
public class GameHost {
    public final GameActivity activity;
    private final View view;

    /** Application first, then the activity up to visible; then the splash loads until the menu shows. */
    public GameHost() {
        // Static config outlives the activity, so reset it to keep one test's leftover state out
        // of the next.
        GameConfig.freezeCountdown = -1;
        GameConfig.levelCleared = false;
        // setup() drives create, start, resume and visible, in the order Android would.
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The engine's view is the content root's first child; touches go straight to it, not
        // through the activity.
        view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Three seconds of main-looper time carry the splash through to the menu.
        waitSeconds(3);
    }

    public void waitSeconds(double seconds) {
        // Advances the looper clock and runs everything due, so frames and timers fire; rounds to
        // whole milliseconds, so 0.016 s becomes 16 ms.
        ShadowLooper.idleMainLooper(Math.round(seconds * 1000), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Lets frames run between down and up, so the press is seen before the release.
        waitSeconds(0.05);
        touch(MotionEvent.ACTION_UP, x, y);
        waitSeconds(0.1);
    }

    /** A swipe of ten moves, a frame apart. */
    public void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        for (int step = 1; step <= 10; step++) {
            waitSeconds(0.016);
            // Step 5 of a drag from x 100 to 300 lands at 200; step 10 equals the end point.
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        // Half a second lets whatever the drop starts settle before the next step.
        waitSeconds(0.5);
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitSeconds(0.1);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; meta state 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the pooled event; it must not be used after this.
        event.recycle();
    }

    public Screen screen() {
        return activity.screenManager.a();
    }

    /** The stage the input goes to (alone or first in a multiplexer). */
    public Stage stage() {
        InputProcessor processor = Gdx.d.getInputProcessor();
        if (processor instanceof InputMultiplexer) {
            // Only the first processor is taken; any others in the multiplexer are ignored.
            processor = ((InputMultiplexer) processor).getProcessors().get(0);
        }
        // Throws ClassCastException when input goes to anything but a stage.
        return (Stage) processor;
    }

    /** The region name of an image, button or dialog, or a label's text. */
    public static String name(Actor actor) {
        TextureRegion region = null;
        if (actor instanceof j) {
            region = ((j) actor).getRegion();
        } else if (actor instanceof b_2) {
            region = ((b_2) actor).getDrawable().getRegion();
        } else if (actor instanceof X) {
            region = ((X) actor).getStyle().background.getRegion();
        } else if (actor instanceof Label) {
            return ((Label) actor).getText();
        }
        if (region instanceof TextureAtlas.AtlasRegion) {
            return ((TextureAtlas.AtlasRegion) region).getName();
        }
        // Images outside an atlas read "image"; any other actor reads "group".
        return region != null ? "image" : "group";
    }

    /** Visible actors on the screen, parents before children. */
    public List<Actor> actors() {
        List<Actor> found = new ArrayList<>();
        collect(stage().w(), found);
        return found;
    }

    private void collect(Group group, List<Actor> found) {
        for (Actor child : group.getChildren()) {
            float[] b = bounds(child);
            // Keeps actors that overlap the stage area at all; an actor that only touches an edge
            // doesn't count.
            boolean onScreen = b[0] < stage().y() && b[0] + b[2] > 0 && b[1] < stage().u() && b[1] + b[3] > 0;
            // Off-screen groups are still searched because their children can be on screen; a
            // hidden actor hides its whole subtree.
            if (child.isVisible() && (onScreen || child instanceof Group)) {
                if (onScreen) {
                    found.add(child);
                }
                if (child instanceof Group) {
                    collect((Group) child, found);
                }
            }
        }
    }

    /** The topmost visible actor with that name; null when none. */
    public Actor find(String name) {
        Actor match = null;
        for (Actor actor : actors()) {
            if (name.equals(name(actor))) {
                // The last match wins: parents come before children and later siblings draw over
                // earlier ones, so the last is the topmost.
                match = actor;
            }
        }
        return match;
    }

    /** Stage bounds: x, y, width, height (scaled). */
    public static float[] bounds(Actor actor) {
        float x = actor.getX();
        float y = actor.getY();
        // Adds parent offsets only; parent scale and rotation are not applied.
        for (Group parent = actor.getParent(); parent != null; parent = parent.getParent()) {
            x += parent.getX();
            y += parent.getY();
        }
        // Width and height include the actor's own scale, but x and y stay at the unscaled origin.
        return new float[] {x, y, actor.A() * actor.getScaleX(), actor.o() * actor.getScaleY()};
    }

    /** Taps the middle of the topmost visible actor with that name. */
    public void tapActor(String name) {
        Actor actor = find(name);
        if (actor == null) {
            // The failure lists the screen so the missing name can be checked against what is
            // shown.
            throw new AssertionError("no " + name + " on " + describe());
        }
        tapActor(actor);
    }

    public void tapActor(Actor actor) {
        float[] b = bounds(actor);
        tap(screenX(b[0] + b[2] / 2), screenY(b[1] + b[3] / 2));
    }

    public float screenX(float stageX) {
        // Stage to screen pixels: with a 480-pixel screen and a 240-wide stage, stage x 100
        // becomes pixel 200.
        return stageX * Gdx.b.getWidth() / stage().y();
    }

    public float screenY(float stageY) {
        // Stage y runs up and screen y runs down: with both 800 high, stage y 0 is pixel 800.
        return Gdx.b.getHeight() - stageY * Gdx.b.getHeight() / stage().u();
    }

    /** The current screen's class and its visible actors with their stage bounds. */
    public String describe() {
        StringBuilder text = new StringBuilder("screen: " + screen().getClass().getSimpleName() + "\n");
        for (Actor actor : actors()) {
            float[] b = bounds(actor);
            text.append(String.format("  %s at %.0f,%.0f size %.0fx%.0f%s%n", name(actor), b[0], b[1], b[2], b[3],
                    actor.getTouchable() == c.a.a.h.a.j.disabled ? " (untouchable)" : ""));
        }
        return text.toString();
    }
}
