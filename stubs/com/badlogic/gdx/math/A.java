// Stand-in for the engine's 2D vector (obfuscated name of Vector2).
package com.badlogic.gdx.math;

public class A {
    public float x;
    public float y;

    public A() {
    }

    public A(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
