/*
 * A settings screen with three on/off rows for music, sound and mjamplify, backed by the "config"
 * preferences. Each i() call rebuilds the whole layout on a new stage. It reads the three flags,
 * each defaulting to true, places the labels and two stacked button arrays, sets each row's pair
 * from its flag, and attaches a toggle listener to every button. a(float) uses the stage without a
 * null check, so i() must run before it.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.b.j;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class SettingsScreen
    implements Screen {
    com.fendatia.solitaire.ScreenManager game;
    private TextureAtlas.AtlasRegion backgroundRegion;
    private j backgroundActor;

    public SettingsScreen(TextureAtlas atlas, com.fendatia.solitaire.ScreenManager game) {
        this.game = game;
        this.atlas = atlas;
    }
    private j backButton;
    private TextureAtlas.AtlasRegion musicRegion;
    private j musicLabel;
    private float labelHeight;
    /**
     * Parallel arrays indexed 0 music, 1 sound, 2 mjamplify. They are package-visible because the
     * toggle listeners call b on both entries of a row.
     */
    c.a.a.h.a.b.j[] offButtons;
    c.a.a.h.a.b.j[] onButtons;
    private TextureAtlas atlas;
    private float topY;
    private boolean musicEnabled;
    private boolean soundEnabled;
    private boolean mjAmplifyEnabled;
    private Stage stage;
    private TextureAtlas.AtlasRegion soundRegion;
    private j soundLabel;
    private TextureAtlas.AtlasRegion zoomRegion;
    private j zoomLabel;
    private TextureAtlas.AtlasRegion onRegion;
    private TextureAtlas.AtlasRegion backRegion;
    private TextureAtlas.AtlasRegion settingsTitleRegion;
    /**
     * Fetched once, when the screen is constructed. The toggle listeners write to this same object
     * and flush it, so i() reads their latest values.
     */
    Preferences preferences = Gdx.a.a("config");

    @Override
    public void a() {}

    @Override
    public void a(float delta) {
        Gdx.g.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // No null check, unlike QuitDialogScreen; this relies on i() having set the stage.
        this.stage.n();
        this.stage.q();
    }
    private TextureAtlas.AtlasRegion offRegion;
    private j settingsTitleActor;
    private float stageWidth;
    private float stageHeight;

    @Override
    public void a(int width, int height) {}

    @Override
    public void pause() {}

    @Override
    public void d() {}

    public void b() {
        if (this.stage != null) this.stage.e();

    }

    @Override
    public void i() {
        // Calls stage.e on any previous stage before the field is replaced by the new one.
        b();
        this
            .stage = GameScreen.createStage(this.game.getHost(), this.game.getSpriteBatch());
        this.stageWidth = this.stage.y();
        this.stageHeight = this.stage.u();
        Gdx.d.a(this.stage);

        // Each flag defaults to true when the key has never been stored.
        this.musicEnabled = this.preferences.getBoolean("musicon", true);
        this.soundEnabled = this.preferences.getBoolean("soundon", true);
        this.mjAmplifyEnabled = this.preferences.getBoolean("mjamplify", true);

        this.backgroundRegion = this.atlas.b("bg3");
        this.backgroundActor = new j(this.backgroundRegion);
        this.backgroundActor.b(0.0F, 0.0F);
        this.backgroundActor.e(this.stageWidth);
        this.backgroundActor.b(this.stageHeight);
        this.stage.a(this.backgroundActor);

        this.musicRegion = this.atlas.b("music");
        this.musicLabel = new j(this.musicRegion);
        this.labelHeight = this.musicLabel.o();
        // topY is fixed at 532 whatever the stage height, and every row is placed downward from
        // it.
        this.topY = 532.0F;
        // Labels end 10 units left of x 240, and the buttons start at x 250. With labelHeight 40,
        // the music label y is 532 + 20 = 552.
        this.musicLabel.b(240.0F - this.musicLabel.A() - 10.0F, this.topY + this.labelHeight / 2.0F);
        this.stage.a(this.musicLabel);

        this.soundRegion = this.atlas.b("sound");
        this.soundLabel = new j(this.soundRegion);
        // Example with labelHeight 40: 532 - 60 - 60 = 412.
        this.soundLabel.b(240.0F - this.soundLabel.A() - 10.0F, this.topY - this.labelHeight * 3.0F / 2.0F - 60.0F);
        this.stage.a(this.soundLabel);

        this.zoomRegion = this.atlas.b("zoom");
        this.zoomLabel = new j(this.zoomRegion);
        // Example with labelHeight 40: 532 - 140 - 120 = 272.
        this.zoomLabel.b(240.0F - this.zoomLabel.A() - 10.0F, this.topY - this.labelHeight * 7.0F / 2.0F - 120.0F);
        this.stage.a(this.zoomLabel);

        this.onRegion = this.atlas.b("on");
        this.onButtons = new j[3];
        this.onButtons[0] = new j(this.onRegion);
        this.onButtons[0].b(250.0F, this.topY);
        this.onButtons[1] = new j(this.onRegion);
        // Rows step down by one button height plus 60. Both lower rows use onButtons[1].o(), so
        // with o() 40 the y values are 532, 432 and 332.
        this.onButtons[1].b(250.0F, this.topY - this.onButtons[1].o() - 60.0F);

        this.onButtons[2] = new j(this.onRegion);
        this.onButtons[2].b(250.0F, this.topY - this.onButtons[1].o() * 2.0F - 120.0F);

        this.stage.a(this.onButtons[0]);
        this.stage.a(this.onButtons[1]);
        this.stage.a(this.onButtons[2]);

        // Each onButtons entry gets the matching Off listener and each offButtons entry the On
        // listener. A click sets the opposite b values on that row's pair.
        this.onButtons[0].b(new MusicOffListener(this));
        this.onButtons[1].b(new SoundOffListener(this));
        this.onButtons[2].b(new MjAmplifyOffListener(this));

        this.offRegion = this.atlas.b("off");
        this.offButtons = new j[3];
        this.offButtons[0] = new j(this.offRegion);
        // These use the same coordinates as onButtons, so each row's two images occupy one spot.
        this.offButtons[0].b(250.0F, this.topY);
        this.offButtons[1] = new j(this.offRegion);
        this.offButtons[1].b(250.0F, this.topY - this.offButtons[1].o() - 60.0F);

        this.offButtons[2] = new j(this.offRegion);
        this.offButtons[2].b(250.0F, this.topY - this.offButtons[1].o() * 2.0F - 120.0F);

        this.stage.a(this.offButtons[0]);
        this.stage.a(this.offButtons[1]);
        this.stage.a(this.offButtons[2]);

        // Each row calls b(true) on one image and b(false) on the other, the same pattern the
        // listeners apply on click.
        if (this.musicEnabled) {
            this.onButtons[0].b(true);
            this.offButtons[0].b(false);
        } else {
            this.onButtons[0].b(false);
            this.offButtons[0].b(true);
        }

        if (this.soundEnabled) {
            this.onButtons[1].b(true);
            this.offButtons[1].b(false);
        } else {
            this.onButtons[1].b(false);
            this.offButtons[1].b(true);
        }

        if (this.mjAmplifyEnabled) {
            this.onButtons[2].b(true);
            this.offButtons[2].b(false);
        }
        else {
            this.onButtons[2].b(false);
            this.offButtons[2].b(true);
        }

        this.offButtons[0].b(new MusicOnListener(this));
        this.offButtons[1].b(new SoundOnListener(this));
        this.offButtons[2].b(new MjAmplifyOnListener(this));

        this.backRegion = this.atlas.b("back");
        this.backButton = new j(this.backRegion);
        // The back button gets BackListener, which switches to the game's menuScreen.
        this.backButton.b(20.0F, 100.0F);
        this.stage.a(this.backButton);

        this.backButton.b(new BackListener(this));

        this
            .settingsTitleRegion = this.atlas.b("settingtt");
        this.settingsTitleActor = new j(this.settingsTitleRegion);
        // Centred against a fixed width of 480, not stageWidth. With labelHeight 40, y is 532 + 60
        // + 100 = 692.
        this.settingsTitleActor.b((480.0F - this.settingsTitleActor.A()) / 2.0F, this.topY + this.labelHeight * 3.0F / 2.0F + 100.0F);

        this.stage.a(this.settingsTitleActor);
    }
}
