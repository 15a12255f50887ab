// Stand-in for the engine's Dialog: a window; i() (inherited from Actor) closes it by removing it from its parent.
package c.a.a.h.a.b;

public class i extends X {
    public i(String title, X.a_2 style) {
        super(title, style);
    }
}
