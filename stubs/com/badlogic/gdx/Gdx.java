// Stand-in for the engine's Gdx under its libGDX name; all members are on c.a.a.g_2.
package com.badlogic.gdx;

public class Gdx extends c.a.a.g_2 {
}
