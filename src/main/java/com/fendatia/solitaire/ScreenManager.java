/*
 * Owns the game's screens and its shared graphics and sound resources. f() creates the asset
 * manager and sprite batch, gives the assets to SoundPlayer, loads sounds, and passes a new
 * LoadingScreen to a(...). createScreens parses levels.txt into GameConfig.levelLayouts, loads one
 * texture atlas and builds the other screens, each of which shares that atlas and this manager.
 * The is...Active checks compare a() by identity with each screen field, and GameActivity uses
 * them to route back presses. e() silences and releases sound, frees assets, atlas and batch, and
 * then every screen.
 */
package com.fendatia.solitaire;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.p;
import com.base.core.AppContext;
import com.base.core.BaseGame;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.screens.GameScreen;
import com.fendatia.solitaire.screens.GameScreen2;
import com.fendatia.solitaire.screens.HelpScreen;
import com.fendatia.solitaire.screens.LevelSelectScreen;
import com.fendatia.solitaire.screens.LoadingScreen;
import com.fendatia.solitaire.screens.MenuScreen;
import com.fendatia.solitaire.screens.QuitDialogScreen;
import com.fendatia.solitaire.screens.SettingsScreen;
import com.fendatia.solitaire.screens.StartScreen;
import com.fendatia.solitaire.util.SoundPlayer;

import java.util.HashMap;

public class ScreenManager extends c.a.a.f_2 {
    private TextureAtlas atlas;
    private p spriteBatch;


    public MenuScreen menuScreen;
    public SettingsScreen settingsScreen;
    public HelpScreen helpScreen;
    public GameScreen2 levelGridScreen;
    public StartScreen startScreen;
    private LoadingScreen splashScreen;
    public GameScreen gameScreen;
    public LevelSelectScreen levelSelectScreen;
    public QuitDialogScreen quitDialogScreen;
    private BaseGame host;


    protected c.a.a.a.e_2 assets;

    public ScreenManager(BaseGame host)
    {
        setHost(host);
    }

    public void setHost(BaseGame host) {
        this.host = host;
    }

    /**
     * Each call replaces the whole map. For example, the line "1 2 3=LAYOUT" maps keys "1", "2"
     * and "3" to "LAYOUT". Lines without exactly one '=' are skipped, and a later line overwrites
     * an earlier key. The layout part is not trimmed, so a line ending in "\r\n" keeps the '\r'.
     */
    public void createScreens() {
        // level layouts, one line for each group of keys: "KEY KEY ...=LAYOUT"
        GameConfig.levelLayouts = new HashMap<>();
        for (String line : Gdx.e.a("levels.txt").readString().split("\n")) {
            String[] parts = line.split("=");
            if (parts.length == 2) {
                for (String key : parts[0].trim().split(" ")) {
                    GameConfig.levelLayouts.put(key, parts[1]);
                }
            }
        }

        // This atlas is handed to every screen below and disposed once, in e().
        atlas = new TextureAtlas(Gdx.e.a("mj.pack"));

        menuScreen = new MenuScreen(host, atlas, this);
        settingsScreen = new SettingsScreen(atlas, this);
        helpScreen = new HelpScreen(atlas, this);
        levelSelectScreen = new LevelSelectScreen(atlas, this);
        levelGridScreen = new GameScreen2(atlas, this);
        startScreen = new StartScreen(atlas, this);
        gameScreen = new GameScreen(host, atlas, this);

        quitDialogScreen = new QuitDialogScreen(host, atlas, this);
    }

    /**
     * gameScreen stays null until createScreens runs, so a pause request before then does nothing.
     */
    public void pauseGame() {
        if (gameScreen != null) {
            gameScreen.pauseGame();
        }
    }

    /**
     * Volume drops to 0 before release. The screen calls are unguarded, so every screen field must
     * be set, which means both f() and createScreens must have run. The two grid-style screens are
     * released through disposeStage, not b().
     */
    @Override
    public void e() {
        SoundPlayer.setVolume(0);
        SoundPlayer.release();

        if (assets != null) {
            assets.n();
            assets.e();
        }

        if (atlas != null) {
            atlas.e();
        }

        if (spriteBatch != null) {
            spriteBatch.e();
        }

        splashScreen.b();
        menuScreen.b();
        settingsScreen.b();
        helpScreen.b();
        levelSelectScreen.disposeStage();
        levelGridScreen.disposeStage();
        startScreen.b();
        gameScreen.b();
        quitDialogScreen.b();
    }

    /**
     * setAssets comes before loadSounds, so SoundPlayer already holds this asset manager when it
     * loads.
     */
    @Override
    public void f() {
        assets = new c.a.a.a.e_2();
        spriteBatch = new p();
        SoundPlayer.setAssets(assets);
        SoundPlayer.loadSounds();
        splashScreen = new LoadingScreen(this);
        a(splashScreen);
    }

    public BaseGame getHost() {
        return host;
    }

    public boolean isGameActive() {
        return a() == gameScreen;
    }

    public boolean isHelpScreenActive() {
        return a() == helpScreen;
    }

    public boolean isLevelGridScreenActive() {
        return a() == levelGridScreen;
    }

    public boolean isMenuScreenActive() {
        return a() == menuScreen;
    }

    public boolean isSettingsScreenActive() {
        return a() == settingsScreen;
    }

    public p getSpriteBatch() {
        return spriteBatch;
    }

    public boolean isStartScreenActive() {
        return a() == startScreen;
    }

    public boolean isLevelSelectScreenActive() {
        return a() == levelSelectScreen;
    }

    /**
     * assets is not null-checked here, so calling this before f() throws NullPointerException.
     */
    public boolean isAssetsLoaded() {
        return assets.q();
    }

    /**
     * Does nothing before f() sets assets. With extension "ogg", the paths are "musics/bg.ogg",
     * "musics/button.ogg" and so on. bg is registered as c.a.a.b.a_2 and the other seven as
     * c.a.a.b.b_2.
     */
    public void loadMusic() {
        String extension = AppContext.e().c();
        if(assets != null) {
            assets.b("musics/bg." + extension, c.a.a.b.a_2.class);
            assets.b("musics/button." + extension, c.a.a.b.b_2.class);
            assets.b("musics/win." + extension, c.a.a.b.b_2.class);
            assets.b("musics/lose." + extension , c.a.a.b.b_2.class);
            assets.b("musics/select." + extension, c.a.a.b.b_2.class);
            assets.b("musics/select_invalid." + extension, c.a.a.b.b_2.class);
            assets.b("musics/select_valid." + extension, c.a.a.b.b_2.class);
            assets.b("musics/shuffhit." + extension, c.a.a.b.b_2.class);
        }
    }
}
