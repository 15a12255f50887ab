package com.fendatia.solitaire.config;

import java.util.HashMap;

/**
 * Process-wide mutable settings shared through static fields; every reader sees the last write,
 * with no synchronization.
 */
public class GameConfig {
    public static float smallScale = 1.2F;
    public static float mediumScale = 3.0F;
    public static float largeScale = 5.0F;
    public static float fadeFactor = 0.9F;

    public static float smallScale2 = 1.2F;
    public static float mediumScale2 = 3.2F;
    public static float largeScale2 = 5.0F;
    public static float smallScale3 = 1.2F;
    /**
     * Countdown tasks only tick while this stays at -1; any other value freezes them.
     */
    public static int freezeCountdown = -1;

    public static int difficultyLevel = 1;

    public static float offsetX = 0.0F;
    public static float offsetY = 0.0F;

    public static int score = 0;
    public static boolean musicEnabled = true;
    public static boolean debugMode = false;
    public static float tileScale = 0.0F;
    public static float scaleFactor = 0.0F;

    public static boolean paused = false;
    public static HashMap<String, String> overrides = null;
    public static com.badlogic.gdx.graphics.g2d.BitmapFont font = null;

    public static int zoomLevel = 1;

    public static int designWidth = 447;
    public static int designHeight = 184;

    /**
     * Float copies taken once at class load, so later writes to designWidth or designHeight do not
     * update them.
     */
    public static float designWidthF = designWidth;
    public static float designHeightF = designHeight;

    public static int screenWidth = 480;
    public static int screenHeight = 800;
}
