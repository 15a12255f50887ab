// Stand-in for the engine's InputEvent under its libGDX name; the engine creates all its events as this class.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends c.a.a.h.a.f_2 {
}
