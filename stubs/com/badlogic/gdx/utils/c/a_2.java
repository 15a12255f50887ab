// Stand-in for the engine's Viewport: a screen size in pixels stretched over a world size.
package com.badlogic.gdx.utils.c;

import c.a.a.e.l;

public class a_2 {
    private int screenWidth;
    private int screenHeight;
    private float worldWidth;
    private float worldHeight;
    private l camera;

    /** screen width */
    public void b(int width) {
        screenWidth = width;
    }

    /** screen height */
    public void a(int height) {
        screenHeight = height;
    }

    /** camera */
    public void a(l camera) {
        this.camera = camera;
    }

    /** world width */
    public void b(float width) {
        worldWidth = width;
    }

    /** world height */
    public void a(float height) {
        worldHeight = height;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    public float getWorldHeight() {
        return worldHeight;
    }

    public l getCamera() {
        return camera;
    }
}
