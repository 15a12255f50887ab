package com.fendatia.solitaire.util;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.fendatia.solitaire.config.GameConfig;

/**
 * Creates the assets the screens share.
 */
public class AssetLoader {

    /**
     * create the shared font
     */
    public static void load() {
        // Must run before any screen reads GameConfig.font; calling it again replaces the shared
        // instance.
        GameConfig.font = new BitmapFont();
    }
}
