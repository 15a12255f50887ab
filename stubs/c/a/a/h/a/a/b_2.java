// Stand-in for the engine's AlphaAction: fades the actor's alpha to a value over time.
package c.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class b_2 extends TemporalAction {
    private float start;
    private float end;

    /** target alpha */
    public void d(float alpha) {
        end = alpha;
    }

    @Override
    protected void begin() {
        start = actor.getColor().alpha;
    }

    @Override
    protected void update(float percent) {
        actor.getColor().alpha = start + (end - start) * percent;
    }
}
