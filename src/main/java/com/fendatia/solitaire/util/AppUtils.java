package com.fendatia.solitaire.util;

import com.badlogic.gdx.Gdx;
import com.base.core.AppContext;

/**
 * Checks and actions on the whole app, through the base library's app holder and the engine.
 */
public class AppUtils {

    /**
     * @return whether the application is a debug build
     */
    public static boolean isTestMode(AppContext context) {
        return context.a().a();
    }

    /**
     * ends the app through the engine's application
     */
    public static void exitApp(AppContext context) {
        // Goes through a static engine field rather than anything held by the context.
        Gdx.a.exit();
    }
}
