package com.fendatia.solitaire.util;

import c.a.a.a.e_2;
import c.a.a.b.a_2;
import c.a.a.b.b_2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.base.core.AppContext;

/**
 * Static state shared by the whole game. setAssets and loadSounds must both run before play,
 * because play uses assets and prefs without null checks.
 */
public class SoundPlayer {

    private static e_2 assets;
    private static b_2 buttonSound, winSound, loseSound, selectSound, selectInvalidSound, selectValidSound, shuffleHitSound;
    private static Preferences prefs; // config
    private static a_2 bgMusic;

    /**
     * load config from the preference file
     */
    public static void loadSounds() {
        prefs = Gdx.a.a("config");
    }

    /**
     * sound index, 0 for background music, 1 for button, 2 for winning
     *
     * @param index of sound
     */
    public static void play(int index) {
        // Every file is looked up as "musics/<name>." plus this value, so each sound must exist in
        // the assets under that extension.
        String audioFormat = AppContext.e().c();
        // Indexes outside 0 to 7 match no case and do nothing.
        switch (index) {
            case 0:
                // background sound
                if (prefs.getBoolean("musicon", true)) {
                    bgMusic = assets.a("musics/bg." + audioFormat, a_2.class);
                    bgMusic.a(true);
                    // Repeated calls with 0 reach f() only while the music is not playing.
                    if (!bgMusic.isPlaying()) {
                        bgMusic.f();
                    }
                }
                break;

            case 1:
                // button click sound
                if (prefs.getBoolean("soundon", true)) {
                    buttonSound = assets.a("musics/button." + audioFormat, b_2.class);
                    buttonSound.f();
                }
                break;

            case 2:
                // win sound
                if (prefs.getBoolean("soundon", true)) {
                    winSound = assets.a("musics/win." + audioFormat, b_2.class);
                    winSound.f();
                }
                break;

            case 3:
                // lose sound
                if (prefs.getBoolean("soundon", true)) {
                    loseSound = assets.a("musics/lose." + audioFormat, b_2.class);
                    loseSound.f();
                }
                break;

            case 4:
                // select tile
                if (prefs.getBoolean("soundon", true)) {
                    selectSound = assets.a("musics/select." + audioFormat, b_2.class);
                    selectSound.f();
                }
                break;

            case 5:
                // invalid tile
                if (prefs.getBoolean("soundon", true)) {
                    selectInvalidSound = assets.a("musics/select_invalid." + audioFormat, b_2.class);
                    selectInvalidSound.f();
                }
                break;

            case 6:
                // valid tile
                if (prefs.getBoolean("soundon", true)) {
                    selectValidSound = assets.a("musics/select_valid." + audioFormat, b_2.class);
                    selectValidSound.f();
                }
                break;

            case 7:
                // shuffle sound
                if (prefs.getBoolean("soundon", true)) {
                    shuffleHitSound = assets.a("musics/shuffhit." + audioFormat, b_2.class);
                    shuffleHitSound.f();
                }
                break;

        }

    }

    /**
     * set the asset manager
     *
     * @param assets
     */
    public static void setAssets(e_2 assets) {
        SoundPlayer.assets = assets;
    }

    /**
     * Sounds are handled first and assets last. assets is set to null afterwards, so setAssets
     * must be called again before any later play.
     */
    public static void release() {
        if (bgMusic != null && bgMusic.isPlaying()) {
            bgMusic.pause();
            bgMusic.stop();
            bgMusic.e();
        }
        if (winSound != null) {
            winSound.e();
        }

        if (loseSound != null) {
            loseSound.stop();
        }

        if (buttonSound != null) {
            buttonSound.e();
        }

        if (selectSound != null) {
            selectSound.e();
        }

        if (selectInvalidSound != null) {
            selectInvalidSound.e();
        }

        if (selectValidSound != null) {
            selectValidSound.e();
        }
        if (shuffleHitSound != null) {
            shuffleHitSound.e();
        }
        if (assets != null) {
            assets.n();
            assets.e();
            assets = null;
        }
    }

    /**
     * Only index 0 is handled. Any exception from the pause is printed and swallowed, so callers
     * never see it.
     */
    public static void stop(int index) {
        switch (index) {
            case 0:
                try {
                    if (bgMusic != null) {
                        if (bgMusic.isPlaying()) {
                            bgMusic.pause();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * set the background music's volume
     *
     * @param volume 0 (silent) to 1
     */
    public static void setVolume(float volume) {
        if (bgMusic != null) {
            bgMusic.setVolume(volume);
        }
    }
}
