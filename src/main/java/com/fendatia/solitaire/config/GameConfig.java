/*
 * Process-wide game settings and state, held in public static fields that other code reads and
 * writes directly. The values assigned here are only the starting values at class load.
 */
package com.fendatia.solitaire.config;

import java.util.HashMap;

public class GameConfig {
    public static float easyThresholdX = 1.2F;
    public static float mediumThresholdX = 3.0F;
    public static float hardThresholdX = 5.0F;
    public static float extremeThresholdX = 0.9F;

    public static float easyThresholdY = 1.2F;
    public static float mediumThresholdY = 3.2F;
    public static float hardThresholdY = 5.0F;
    public static float extremeThresholdY = 1.2F;
    /**
     * The board's countdown tasks treat -1 as "not frozen". Any other value stops both timeLeft
     * and hintCountdown from dropping, although hintStep keeps advancing.
     */
    public static int freezeCountdown = -1;

    public static int level = 1;

    /**
     * Tile size starts at 0 and is only meaningful once other code assigns it.
     */
    public static float tileHeight = 0.0F;
    public static float tileWidth = 0.0F;

    public static int score = 0;
    public static boolean musicEnabled = true;
    public static boolean debugMode = false;
    public static float backButtonHeight = 0.0F;
    public static float topBoardHeight = 0.0F;

    public static boolean levelCleared = false;
    public static HashMap<String, String> levelLayouts = null;
    public static com.badlogic.gdx.graphics.g2d.BitmapFont font = null;

    public static int difficulty = 1;

    public static int designWidth = 447;
    public static int designHeight = 184;

    /**
     * Float copies taken once, at class initialization. Later changes to designWidth or
     * designHeight do not update them.
     */
    public static float designWidthF = designWidth;
    public static float designHeightF = designHeight;

    public static int screenWidth = 480;
    public static int screenHeight = 800;
}
