package com.fendatia.solitaire.util;

/**
 * Pause the screen and get the paused state
 * 
 * 
 */
public class GameStates {

    /**
     * Thin wrappers. The screen's own d() and a() decide the behaviour.
     */
    public static void pauseScreen(c.b.a.b_2 screen) {
        screen.d();
    }

    public static boolean isScreenPaused(c.b.a.b_2 screen) {
        return screen.a();
    }

}
