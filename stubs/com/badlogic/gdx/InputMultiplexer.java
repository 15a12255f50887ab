// Stand-in for the engine's InputMultiplexer under its libGDX name; all members are on c.a.a.k.
package com.badlogic.gdx;

public class InputMultiplexer extends c.a.a.k {
}
