// Stand-in for the engine's Android backend configuration; nothing to configure.
package c.a.a.c.a;

/**
 * Has no fields, unlike libGDX's AndroidApplicationConfiguration.
 */
public class d_2 {
}
