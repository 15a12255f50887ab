// Stand-in for the engine's Stage: the scene graph root; acts its actors each frame, hit tests touches and calls listeners; draws nothing.
package com.badlogic.gdx.scenes.scene2d;

import c.a.a.h.a.h;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.utils.c.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Stage implements InputProcessor {
    /** A listener that answered true on touch down, with its actor. */
    private record Focus(h listener, Actor actor) {
    }

    private final a_2 viewport;
    private final Group root = new Group();
    private final Map<Integer, List<Focus>> focus = new HashMap<>();

    public Stage(a_2 viewport, p batch) {
        this.viewport = viewport;
    }

    /** Adds an actor to the root. */
    public void a(Actor actor) {
        root.b(actor);
    }

    /** The root group. */
    public Group w() {
        return root;
    }

    /** act: advances all actions by the frame's delta time */
    public void n() {
        root.act(Gdx.b.c());
    }

    /** draw: nothing is drawn */
    public void q() {
    }

    /** dispose */
    public void e() {
        focus.clear();
    }

    /** world width */
    public float y() {
        return viewport.getWorldWidth();
    }

    /** world height */
    public float u() {
        return viewport.getWorldHeight();
    }

    /** Screen pixels (y down) to world coordinates (y up), stretching the screen over the world. */
    public float[] screenToStage(int screenX, int screenY) {
        // A plain stretch of screen over world, unlike libGDX, which unprojects through the
        // viewport's camera and screen bounds.
        float x = screenX * viewport.getWorldWidth() / viewport.getScreenWidth();
        float y = (viewport.getScreenHeight() - screenY) * viewport.getWorldHeight() / viewport.getScreenHeight();
        return new float[] {x, y};
    }

    /** The topmost visible, touchable actor at this world point, or null. */
    public Actor hit(float stageX, float stageY) {
        float[] local = root.toLocal(stageX, stageY);
        return root.hit(local[0], local[1]);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        focus.remove(pointer);
        float[] point = screenToStage(screenX, screenY);
        Actor target = hit(point[0], point[1]);
        InputEvent event = new InputEvent();
        List<Focus> focused = new ArrayList<>();
        // Listeners on every ancestor are called, with no capture phase, unlike libGDX, where a
        // listener can stop propagation.
        for (Actor actor = target; actor != null; actor = actor.getParent()) {
            float[] local = actor.toLocal(point[0], point[1]);
            for (h listener : new ArrayList<>(actor.getListeners())) {
                if (listener.a(event, local[0], local[1], pointer, button)) {
                    focused.add(new Focus(listener, actor));
                }
            }
        }
        if (focused.isEmpty()) {
            return false;
        }
        focus.put(pointer, focused);
        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        List<Focus> focused = focus.get(pointer);
        if (focused == null) {
            return false;
        }
        float[] point = screenToStage(screenX, screenY);
        for (Focus f : new ArrayList<>(focused)) {
            float[] local = f.actor().toLocal(point[0], point[1]);
            f.listener().a(new InputEvent(), local[0], local[1], pointer);
        }
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        List<Focus> focused = focus.remove(pointer);
        if (focused == null) {
            return false;
        }
        float[] point = screenToStage(screenX, screenY);
        for (Focus f : focused) {
            float[] local = f.actor().toLocal(point[0], point[1]);
            f.listener().b(new InputEvent(), local[0], local[1], pointer, button);
        }
        return true;
    }
}
