// Stand-in for a Play services Task completion listener.
package c.d.b.b.g;

public interface d_2<T> {
    void a(i<T> task);
}
