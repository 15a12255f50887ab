// Stand-in for the engine's Group under its obfuscated name; all members are on com.badlogic.gdx.scenes.scene2d.Group.
package c.a.a.h.a;

public class e_2 extends com.badlogic.gdx.scenes.scene2d.Group {
}
