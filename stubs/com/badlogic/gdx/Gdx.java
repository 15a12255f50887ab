// Stand-in for the engine's Gdx (static access to the running app's parts), set by the Android backend.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
    public static Application a;
    public static Graphics b;
    public static Input d;
    public static Files e;
    public static GL20 g;
}
