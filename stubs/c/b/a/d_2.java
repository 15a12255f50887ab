// Stand-in for the base library's host interface under its obfuscated name; everything is in com.base.core.BaseGame.
package c.b.a;

public interface d_2 extends com.base.core.BaseGame {
}
