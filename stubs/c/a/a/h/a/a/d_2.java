// Stand-in for the engine's ParallelAction: runs all its actions at once; done when all are.
package c.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends Action {
    protected final List<Action> actions = new ArrayList<>();

    /** Adds an action. */
    public void a(Action action) {
        actions.add(action);
        action.setActor(actor);
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        for (Action action : actions) {
            action.setActor(actor);
        }
    }

    @Override
    public boolean act(float delta) {
        boolean done = true;
        for (Action action : actions) {
            done &= action.act(delta);
        }
        return done;
    }
}
