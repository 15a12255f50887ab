/*
 * Builds the menu. i() creates a fresh stage and adds a full-screen background, a centred play
 * button, a title above it and a bottom row of setting, help and privacy controls, each with its
 * own listener. a(float) clears to white, then calls the stage's n() and q() each frame. b()
 * passes the stage to e(). Both expect i() to have run.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.b.j;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.base.core.BaseGame;
import com.fendatia.solitaire.ScreenManager;
import com.fendatia.solitaire.analytics.AnalyticsHub;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.util.SoundPlayer;

public class MenuScreen implements Screen {

    ScreenManager game;
    BaseGame app;
    private Stage stage;
    private TextureAtlas atlas;
    private TextureAtlas.AtlasRegion bgRegion, playRegion, titleRegion, moreRegion, backRegion,
            settingRegion,helpRegion;
    private j bgImage, playButton, titleImage, moreButton, backButton,
            helpButton, settingButton;
    private float screenWidth, screenHeight;
    private float playWidth, playHeight, playY;
    private float moreY, privacyY;
    private Label privacyButton;
    private BitmapFont font;
    Preferences prefs;

    /**
     * Only stores references; no stage, font or actor exists until i() runs.
     */
    public MenuScreen(BaseGame app, TextureAtlas atlas, ScreenManager game) {
        this.app = app;
        this.game = game;
        this.atlas = atlas;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int width, int height) {

    }

    @Override
    public void a(float delta) {
        Gdx.g.glClearColor(1f, 1f, 1f, 1f);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.n();
        stage.q();
    }

    /**
     * release resources
     */
    public void b() {
        // stage stays null until i() has run, so b() called before then logs nothing and calls
        // nothing.
        if (stage != null) {
            AnalyticsHub.trackEventVarargs("MenuScreen", "dispose");
            stage.e();
        }
    }

    @Override
    public void d() {

    }

    @Override
    public void i() {
        AnalyticsHub.trackEventVarargs("MenuScreen", "show");
        prefs = Gdx.a.a("config");
        // A repeated i() first passes the previous stage to e(), then builds a new one.
        if (stage != null) stage.e();
        stage = GameScreen.createStage(game.getHost(), game.getSpriteBatch());

        screenWidth = stage.y();
        screenHeight = stage.u();
        Gdx.d.a(stage);

        bgRegion = atlas.b("bg3");
        bgImage = new j(bgRegion);
        bgImage.b(0f, 0f);
        bgImage.e(screenWidth);
        bgImage.b(screenHeight);
        stage.a(bgImage);

        playRegion = atlas.b("play");
        playButton = new j(playRegion);
        playWidth = playButton.A();
        playHeight = playButton.o();

        // Centres the button and drops it 50 lower: for a height of 800 and a button 100 high,
        // playY = (800 - 100) / 2 - 50 = 300.
        playY = (screenHeight - playHeight) / 2f - 50f;
        playButton.b((screenWidth - playWidth) / 2f, playY);
        stage.a(playButton);

        playButton.b(new StartGameListener(this));

        titleRegion = atlas.b("tittle");
        titleImage = new j(titleRegion);
        // With the same sizes the title's y is (800 + 100) / 2 - 20 = 430, and it is centred
        // horizontally.
        titleImage.b(
                (screenWidth - titleImage.A()) / 2f,
                (screenHeight + playHeight) / 2f - 20f);
        stage.a(titleImage);

        moreRegion = atlas.b("more");
        moreButton = new j(moreRegion);
        // moreY fixes the bottom row: with playY 300 and an image 80 high, 300 - 80 - 30 = 190.
        moreY = playY - moreButton.o() - 30f;
        moreButton.b(screenWidth - moreButton.A() - 30f, moreY);

        // The previous font, if any, goes through e() before a new one replaces it.
        if (font != null) font.e();
        font = new BitmapFont();
        font.a(c.a.a.e.b_2.b);
        Label.LabelStyle buttonStyle = new Label.LabelStyle(
                font, font.l());
        privacyButton = new Label("Privacy Policy", buttonStyle);
        privacyY = moreY;
        // The label sits at x 200 and half of moreY, so 95 in the example above.
        privacyButton.b(200, (privacyY / 2f));
        stage.a(privacyButton);
        privacyButton.b(new PrivacyPolicyListener(this));
        moreButton.b(new ClickSoundListener(this));

        settingRegion = atlas.b("setting");
        settingButton = new j(settingRegion);
        // Setting sits 30 from the left edge and help 30 from the right, both on the moreY row.
        settingButton.b(30, moreY);
        stage.a(settingButton);

        settingButton.b(new OpenLevelsListener(this));
        helpRegion = atlas.b("helpbt");
        helpButton = new j(helpRegion);
        helpButton.b(screenWidth - helpButton.A() - 30f, moreY);
        stage.a(helpButton);

        helpButton.b(new OpenHelpListener(this));
        // Index 0 is SoundPlayer.play's background-music branch, which acts only when "musicon" is
        // true or unset.
        SoundPlayer.play(0);

        backRegion = atlas.b("back");
        backButton = new j(backRegion);
        // GameConfig.backButtonHeight is reassigned from the back image's o() on every i(), so a reader
        // before the first i() sees its earlier value.
        GameConfig.backButtonHeight = backButton.o();

    }
    

    @Override
    /**
     * called when the game is paused
     */
    public void pause() {

    }
}
