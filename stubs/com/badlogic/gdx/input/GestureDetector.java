// Stand-in for the engine's GestureDetector under its libGDX name; all members are on c.a.a.f.b_2.
package com.badlogic.gdx.input;

import com.badlogic.gdx.math.Vector2;

public class GestureDetector extends c.a.a.f.b_2 {
    public interface GestureListener extends c.a.a.f.b_2.a_2<Vector2> {
    }

    public GestureDetector(GestureListener listener) {
        super(listener);
    }
}
