// Stand-in for the engine's Screen: one screen of the game, driven by the Game (c.a.a.f_2).
package com.badlogic.gdx;

public interface Screen {
    /** show */
    void i();

    /** render */
    void a(float delta);

    /** resize */
    void a(int width, int height);

    void pause();

    /** resume */
    void a();

    /** hide */
    void d();

    /** dispose */
    default void b() {
    }
}
