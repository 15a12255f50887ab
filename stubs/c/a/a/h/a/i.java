// Stand-in for the engine's Stage under its obfuscated name; all members are on com.badlogic.gdx.scenes.scene2d.Stage.
package c.a.a.h.a;

import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.utils.c.a_2;

public class i extends com.badlogic.gdx.scenes.scene2d.Stage {
    public i(a_2 viewport, p batch) {
        super(viewport, batch);
    }
}
