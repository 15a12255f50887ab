// Stand-in for the base library's application interface (implemented by GameApplication).
package c.b.a;

public interface b_2 {
    boolean a();

    c_2 b();

    String c();

    void d();
}
