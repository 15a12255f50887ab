// Stand-in for the engine's Screen: one screen of the game, driven by the Game (c.a.a.f_2).
package c.a.a;

public interface p {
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
