// Stand-in for the engine's InputEvent (obfuscated name); the engine creates com.badlogic.gdx.scenes.scene2d.InputEvent instances.
package c.a.a.h.a;

public class f_2 {
}
