// Stand-in for the engine's Group: an actor holding children, positioned relative to it; renders nothing.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
    private final List<Actor> children = new ArrayList<>();

    /** Adds a child; one that already has a parent is moved to the end of this group. */
    public void b(Actor actor) {
        if (actor.parent != null) {
            actor.parent.c(actor);
        }
        children.add(actor);
        actor.parent = this;
    }

    /** Removes a child; false when it is not one. */
    public boolean c(Actor actor) {
        if (actor == null || actor.parent != this) {
            return false;
        }
        children.remove(actor);
        actor.parent = null;
        return true;
    }

    public List<Actor> getChildren() {
        return children;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (Actor child : new ArrayList<>(children)) {
            child.act(delta);
        }
    }

    /** Children are searched last to first; the group itself is hit only inside its own size. */
    @Override
    public Actor hit(float x, float y) {
        if (!isVisible() || getTouchable() == c.a.a.h.a.j.disabled) {
            return null;
        }
        for (int n = children.size() - 1; n >= 0; n--) {
            Actor child = children.get(n);
            // Ignores rotation and origin, unlike libGDX, whose hit test maps the point through
            // the child's full transform.
            Actor hit = child.hit((x - child.getX()) / child.getScaleX(), (y - child.getY()) / child.getScaleY());
            if (hit != null) {
                return hit;
            }
        }
        return super.hit(x, y);
    }
}
