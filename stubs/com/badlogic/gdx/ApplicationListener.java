// Stand-in for the engine's ApplicationListener: the lifecycle calls the backend makes on the game.
package com.badlogic.gdx;

public interface ApplicationListener {
    /** Create. */
    void f();

    void resize(int width, int height);

    void render();

    void pause();

    void resume();

    /** Dispose. */
    void e();
}
