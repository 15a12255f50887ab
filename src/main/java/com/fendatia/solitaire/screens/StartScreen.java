/*
 * Pre-game screen built in i(): a background chosen by GameConfig.difficulty, a level label, the
 * saved high score, a center image and a touchtostart image. Each of these five actors carries a
 * listener that passes game.gameScreen to game.a. a(float) calls ActorSlider.blink on touchImage
 * once for each full second of accumulated time. On the first frame after each i(), it also calls
 * AssetLoader.load when GameConfig.font is still null. Fonts from an earlier i() get e() before
 * new ones replace them, so i() can run repeatedly.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.base.core.AppContext;
import com.fendatia.solitaire.ScreenManager;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.util.ActorSlider;
import com.fendatia.solitaire.util.AssetLoader;

public class StartScreen implements
        Screen {
    private Stage stage;
    /**
     * Package-private so the five click listeners can reach game.gameScreen.
     */
    ScreenManager game;
    private Image backgroundImage, facaiImage, touchImage;
    private BitmapFont levelFont;
    private Label.LabelStyle levelLabelStyle;
    private Label levelLabel;
    private float stageWidth;
    private float stageHeight;
    private TextureAtlas.AtlasRegion backgroundRegion, facaiRegion, touchRegion;
    private float elapsed;
    private Label scoreLabel;
    private Label.LabelStyle scoreLabelStyle;
    private BitmapFont scoreFont;
    private int savedScore;
    private Preferences prefs;
    private TextureAtlas atlas;
    /**
     * Set at the end of each i() and cleared once AssetLoader.load runs.
     */
    private boolean fontPending;

    public StartScreen(TextureAtlas atlas, ScreenManager game) {
        this.game = game;
        this.atlas = atlas;
    }

    @Override
    public void d() {
    }

    @Override
    public void a(float delta) {
        Gdx.g.glClearColor(1, 1, 1, 1);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);

        elapsed += Gdx.b.c();		// Get time passed
        // Subtracting 1.0 instead of zeroing keeps the remainder, so 1.03 leaves 0.03 and the
        // blink interval does not drift.
        if (elapsed > 1.0f) {
            ActorSlider.blink(touchImage);
            elapsed -= 1.0f;
        }

        // Create the shared font once if it is still missing
        if (fontPending && GameConfig.font == null) {
            AssetLoader.load();

            // When GameConfig.font is already set, fontPending stays true, but the null test keeps
            // load from running again.
            fontPending = false;
        }

        stage.n();
        stage.q();
    }

    @Override
    public void a(int width, int height) {
    }

    @Override
    public void a() {

    }

    @Override
    public void pause() {
    }

    public void b() {
        // The stage exists only after i(), hence the check.
        if (stage != null) {
            stage.e();
        }
    }

    @Override
    public void i() {
        stage = GameScreen.createStage(game.getHost(), game.getSpriteBatch());
        stageWidth = stage.y();
        stageHeight = stage.u();

        Gdx.d.a(stage);
        //按主题切换背景
        if (GameConfig.difficulty == 1){
            backgroundRegion = atlas.b("bg1");
        }else if (GameConfig.difficulty == 2){
            backgroundRegion = atlas.b("bg2");
        }else if (GameConfig.difficulty == 3){
            backgroundRegion = atlas.b("bg3");
        }else if (GameConfig.difficulty == 4){
            backgroundRegion = atlas.b("bg4");
        }
        backgroundImage = new Image(backgroundRegion);
        backgroundImage.b(0, 0);
        backgroundImage.e(stageWidth);
        backgroundImage.b(stageHeight);
        stage.a(backgroundImage);
        backgroundImage.b(new BackgroundClickListener(this));
        //关卡
        if (levelFont != null) {
            // On a repeat call both earlier fonts get e() before new ones replace them. scoreFont
            // shares levelFont's check because the two are always created in the same call.
            levelFont.e();
            scoreFont.e();
        }
        levelFont = new BitmapFont(Gdx.e.a("font/level.fnt"), Gdx.e.a("font/level.png"), false);
        levelLabelStyle = new Label.LabelStyle(levelFont, levelFont.l());
        // The text joins difficulty and level, so difficulty 2 and level 15 give LEVEL:2-15.
        levelLabel = new Label("LEVEL:" + GameConfig.difficulty + "-" + GameConfig.level, levelLabelStyle);
        // Actors sit at fixed offsets from the stage middle: +220 for the level label, +120 for
        // the score, 0 for the center image and -200 for the touch image.
        levelLabel.b((stageWidth - levelLabel.A()) / 2,
                ((stageHeight - levelLabel.o()) / 2) + 220);
        stage.a(levelLabel);
        levelLabel.b(new LevelLabelClickListener(this));
        //最高分
        prefs = Gdx.a.a("config");
        // The high score key follows the same pattern with -sc added, so difficulty 2 and level 15
        // read 2-15-sc, with 0 passed alongside the key.
        savedScore = prefs.a(GameConfig.difficulty + "-" + GameConfig.level + "-sc", 0);
        scoreFont = AppContext.e().b().a("font/ft40.ttf", 30, "Yourhigtsce:0123456789", false, false);
        scoreLabelStyle = new Label.LabelStyle(scoreFont, scoreFont.l());
        scoreLabel = new Label("Your high score:" + savedScore, scoreLabelStyle);
        scoreLabel.b((stageWidth - scoreLabel.A()) / 2,
                ((stageHeight - scoreLabel.o()) / 2) + 120);
        stage.a(scoreLabel);
        scoreLabel.b(new ScoreClickListener(this));
        //中间图标
        facaiRegion = atlas.b("facai");
        facaiImage = new Image(facaiRegion);
        facaiImage.b((stageWidth - facaiImage.A()) / 2,
                (stageHeight - facaiImage.o()) / 2);
        stage.a(facaiImage);
        facaiImage.b(new FacaiClickListener(this));
        //middle 字
        touchRegion = atlas.b("touchtostart");
        touchImage = new Image(touchRegion);
        touchImage.b((stageWidth - touchImage.A()) / 2,
                ((stageHeight - touchImage.o()) / 2) - 200);
        stage.a(touchImage);
        // The first blink starts here; later ones come from a(float) each time elapsed passes 1.0.
        ActorSlider.blink(touchImage);
        touchImage.b(new StartClickListener(this));

        //延迟初始化
        fontPending = true;
    }
}
