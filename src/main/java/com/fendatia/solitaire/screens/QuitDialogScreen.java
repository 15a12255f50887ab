/*
 * The quit prompt screen: a background, a title image, and yes and no buttons cut from a shared
 * TextureAtlas and placed on a new Stage. i() calls b() first, builds the stage with
 * GameScreen.createStage, passes it to Gdx.d.a, then lays out actors and attaches
 * QuitCancelListener, SettingsOpenListener and QuitConfirmListener. a(float) clears the frame to
 * white and calls stage.n and stage.q; b() calls stage.e. The remaining overrides do nothing.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.b.j;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.base.core.BaseGame;
import com.fendatia.solitaire.ScreenManager;

public class QuitDialogScreen
    implements Screen {
    /**
     * Package-visible because QuitCancelListener casts it to GameActivity and QuitConfirmListener
     * calls finish on it.
     */
    BaseGame platform;
    private TextureAtlas.AtlasRegion backgroundRegion;

    public QuitDialogScreen(BaseGame platform, TextureAtlas atlas, ScreenManager game) {
        this.platform = platform;
        this.game = game;
        this.atlas = atlas;
    }
    private j backgroundActor;
    private j moreButton;
    private j quitNoButton;
    private j quitGameLabel;
    private j quitYesButton;
    private ScreenManager game;

    @Override
    public void a() {}

    @Override
    public void a(float delta) {
        Gdx.g.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Before the first i() call no stage exists, so this only clears the frame to white.
        if (this.stage != null) {
            this.stage.n();
            this.stage.q();
        }
    }
    private TextureAtlas.AtlasRegion quitNoRegion;

    @Override
    public void a(int width, int height) {}

    @Override
    public void pause() {}

    @Override
    public void i() {
        // A fresh stage on every show; the previous one is disposed first.
        b();
        this.stage = GameScreen.createStage(this.game.getHost(), this.game.getSpriteBatch());
        // Captured once per i() call. All the positions below are computed from these two values.
        this.stageWidth = this.stage.y();
        this.stageHeight = this.stage.u();
        Gdx.d.a(this.stage);

        this.backgroundRegion = this.atlas.b("bg2");
        this.backgroundActor = new j(this.backgroundRegion);
        this.backgroundActor.b(0.0F, 0.0F);
        this.backgroundActor.e(this.stageWidth);
        this.backgroundActor.b(this.stageHeight);
        this.stage.a(this.backgroundActor);

        this.quitGameRegion = this.atlas.b("quitgame");
        this
            .quitGameLabel = new j(this.quitGameRegion);
        // Centres the title horizontally and sets it 30 units below the top. For example, with
        // stageWidth 480 and A() 300, x is 90, and y is stageHeight minus o() minus 30.
        this.quitGameLabel.b((this.stageWidth - this.quitGameLabel.A()) / 2.0F, this.stageHeight - this.quitGameLabel
                .o() - 30.0F);
        this.stage.a(this.quitGameLabel);

        this.quitNoRegion = this.atlas.b("quitno");
        this.quitNoButton = new j(this.quitNoRegion);
        // The no button sits at the lower left, 10 units in and 30 units up; the yes button
        // mirrors it on the right.
        this.quitNoButton.b(10.0F, 30.0F);
        this.stage.a(this.quitNoButton);

        this.quitNoButton.b(new QuitCancelListener(this));

        // the "more" button is positioned but never added to the stage
        this.moreRegion = this.atlas.b("more");
        this.moreButton = new j(this.moreRegion);
        // Uses the same centring formula as the title, at y 30.
        this.moreButton.b((this.stageWidth - this.moreButton.A()) / 2.0F, 30.0F);
        this.moreButton.b(new SettingsOpenListener(this));

        this.quitYesRegion = this.atlas.b("quityes");
        this
            .quitYesButton = new j(this.quitYesRegion);
        // Mirrors the no button from the right edge. For example, with stageWidth 480 and A() 100,
        // x is 480 - 100 - 10 = 370.
        this.quitYesButton.b(this.stageWidth - this.quitYesButton.A() - 10.0F, 30.0F);
        this.stage.a(this.quitYesButton);

        this.quitYesButton.b(new QuitConfirmListener(this));
    }
    private TextureAtlas.AtlasRegion quitGameRegion;
    private TextureAtlas.AtlasRegion moreRegion;
    private TextureAtlas.AtlasRegion quitYesRegion;
    private TextureAtlas atlas;
    private float stageWidth;
    private float stageHeight;
    private Stage stage;

    @Override
    public void d() {}

    @Override
    public void b() {
        // The null check lets i() call this on the first show, before any stage exists.
        if (this.stage != null) this.stage.e();
    }
}
