// Stand-in for the engine's InputListener: touch down / up / dragged calls, x and y in the listener's actor's coordinates.
package c.a.a.h.a;

public class h<E extends f_2> {
    /** touch down; true claims the pointer's drags and touch up */
    public boolean a(E event, float x, float y, int pointer, int button) {
        return false;
    }

    /** touch up */
    public void b(E event, float x, float y, int pointer, int button) {
    }

    /** touch dragged */
    public void a(E event, float x, float y, int pointer) {
    }
}
