// Stand-in for a Play services Task: always already completed, successful with a result or failed with an exception; listeners are called at once.
package c.d.b.b.g;

public class i<T> {
    private final T result;
    private final Exception exception;

    private i(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> i<T> succeeded(T result) {
        return new i<>(result, null);
    }

    public static <T> i<T> failed(Exception exception) {
        return new i<>(null, exception);
    }

    public boolean e() {
        return exception == null;
    }

    public T b() {
        return result;
    }

    public i<T> a(d_2<T> listener) {
        listener.a(this);
        return this;
    }
}
