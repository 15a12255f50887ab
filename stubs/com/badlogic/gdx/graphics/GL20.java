// Stand-in for the engine's GL20; the backend's calls do nothing (nothing is drawn).
package com.badlogic.gdx.graphics;

public interface GL20 {
    int GL_COLOR_BUFFER_BIT = 16384;

    void glClearColor(float red, float green, float blue, float alpha);

    void glClear(int mask);
}
