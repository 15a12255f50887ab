// Stand-in for the engine's Actor (scene graph node): position, size, scale, colour, listeners and actions; renders nothing.
package com.badlogic.gdx.scenes.scene2d;

import c.a.a.e.b_2;
import c.a.a.h.a.h;
import c.a.a.h.a.j;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class Actor {
    Group parent;
    private float x;
    private float y;
    private float width;
    private float height;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float rotation;
    private final b_2 color = new b_2(b_2.a);
    private j touchable = j.enabled;
    private boolean visible = true;
    private final List<h> listeners = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();

    /** position */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** width */
    public float A() {
        return width;
    }

    /** height */
    public float o() {
        return height;
    }

    /** set width */
    public void e(float width) {
        this.width = width;
    }

    /** set height */
    public void b(float height) {
        this.height = height;
    }

    /** size */
    public void d(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** scale */
    public void c(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** scale */
    public void d(float scale) {
        c(scale, scale);
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /** Sets the colour (copied). */
    public void a(b_2 color) {
        this.color.set(color);
    }

    public b_2 getColor() {
        return color;
    }

    /** touchable */
    public void a(j touchable) {
        this.touchable = touchable;
    }

    public j getTouchable() {
        return touchable;
    }

    /** visible */
    public void b(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Adds a listener. */
    public void b(h listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Removes a listener. */
    public void d(h listener) {
        listeners.remove(listener);
    }

    public List<h> getListeners() {
        return listeners;
    }

    /** Adds an action. */
    public void a(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    /** Removes this actor from its parent. */
    public boolean i() {
        return parent != null && parent.c(this);
    }

    public Group getParent() {
        return parent;
    }

    /** Advances this actor's actions by delta seconds, dropping those that are done. */
    public void act(float delta) {
        for (Action action : new ArrayList<>(actions)) {
            if (action.act(delta)) {
                actions.remove(action);
            }
        }
    }

    /** The actor at this point (in this actor's coordinates), or null. */
    public Actor hit(float x, float y) {
        boolean inside = x >= 0 && x < width && y >= 0 && y < height;
        return visible && touchable == j.enabled && inside ? this : null;
    }

    /** Converts stage coordinates to this actor's coordinates. */
    public float[] toLocal(float stageX, float stageY) {
        // Rotation and origin are ignored here; the engine's Actor undoes both and scales about
        // the origin. Example: x 10, scaleX 2, stage x 30 gives local x 10.
        float[] point = parent == null ? new float[] {stageX, stageY} : parent.toLocal(stageX, stageY);
        point[0] = (point[0] - x) / scaleX;
        point[1] = (point[1] - y) / scaleY;
        return point;
    }
}
