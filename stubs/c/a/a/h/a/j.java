// Stand-in for the engine's Touchable: whether an actor (and a group's children) can be hit by touches.
package c.a.a.h.a;

/**
 * Lacks childrenOnly, unlike the engine's Touchable.
 */
public enum j {
    enabled, disabled
}
