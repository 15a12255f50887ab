// Stand-in for the engine's Vector2 under its libGDX name; the fields are on A.
package com.badlogic.gdx.math;

public class Vector2 extends A {
    public Vector2() {
    }

    public Vector2(float x, float y) {
        super(x, y);
    }
}
