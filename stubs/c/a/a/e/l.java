// Stand-in for the engine's OrthographicCamera; the viewport only keeps it.
package c.a.a.e;

/**
 * Has no fields or methods, unlike libGDX's OrthographicCamera.
 */
public class l {
}
