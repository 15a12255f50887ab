// Stand-in for the engine's Timer under its libGDX name; all members are on V.
package com.badlogic.gdx.utils;

public class Timer extends V {
}
