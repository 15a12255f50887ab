// Stand-in for the engine's InputListener under its libGDX name; all members are on c.a.a.h.a.h.
package com.badlogic.gdx.scenes.scene2d;

public class InputListener extends c.a.a.h.a.h<InputEvent> {
}
