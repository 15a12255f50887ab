// Stand-in for the engine's ImageButton: an actor sized as its drawable's region; draws nothing.
package c.a.a.h.a.b;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class b_2 extends Actor {
    private final c.a.a.h.a.c.m drawable;

    public b_2(c.a.a.h.a.c.m drawable) {
        this.drawable = drawable;
        if (drawable.getRegion() != null) {
            d(drawable.getRegion().getRegionWidth(), drawable.getRegion().getRegionHeight());
        }
    }

    public c.a.a.h.a.c.m getDrawable() {
        return drawable;
    }
}
