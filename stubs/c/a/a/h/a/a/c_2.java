// Stand-in for the engine's RotateToAction: turns the actor to a rotation over time.
package c.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class c_2 extends TemporalAction {
    private float start;
    private float end;

    /** target rotation */
    public void e(float rotation) {
        end = rotation;
    }

    /** target rotation */
    public void f(float rotation) {
        end = rotation;
    }

    @Override
    protected void begin() {
        start = actor.getRotation();
    }

    @Override
    protected void update(float percent) {
        actor.setRotation(start + (end - start) * percent);
    }
}
