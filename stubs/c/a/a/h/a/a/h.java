// Stand-in for the engine's MoveByAction along x: moves the actor sideways by an amount over time.
package c.a.a.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class h extends TemporalAction {
    private float amount;
    private float applied;

    /** amount to move in x */
    public void d(float amount) {
        this.amount = amount;
    }

    @Override
    protected void begin() {
        applied = 0;
    }

    /** Moves by the part of the amount not yet applied, so other moves of the actor meanwhile add up. */
    @Override
    protected void update(float percent) {
        actor.b(actor.getX() + amount * percent - applied, actor.getY());
        applied = amount * percent;
    }
}
