/*
 * Startup screen that shows a background and a loading image, then passes menuScreen to game.a
 * once isAssetsLoaded and ready are both true. The constructor calls loadMusic, builds a Timer
 * holding a DelayedReadyTask scheduled with arguments 0 and 1, and asks the game to create its
 * screens. i() builds the stage and then calls tasks.c(). a(float) checks both conditions every
 * frame and makes the switch only once, guarded by pending. i() also writes 1 to each of the four
 * theme keys whose read returns 0.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendatia.solitaire.ScreenManager;

public class LoadingScreen implements
        Screen {
    private float loadingHeight;
    /**
     * Read only in a(float); nothing in this class assigns it.
     */
    boolean ready;
    private Texture loadingTexture;
    private float loadingWidth;
    private float loadingX;
    private float loadingY;
    private Preferences prefs;
    private Texture bgTexture;
    private Image bgImage;
    private Image loadingImage;
    private Stage stage;
    private final int layers = 2;
    private float stageWidth;
    private float stageHeight;
    /**
     * Cleared after the single switch to menuScreen so that later frames skip the check.
     */
    private boolean pending = true;
    private ScreenManager game;
    int frame = 0;
    private com.badlogic.gdx.utils.Timer tasks = null;
    /**
     * The timer is created before createScreens runs, so it already exists when rendering or disposal
     * touch it.
     */
    public LoadingScreen(ScreenManager game) {
        this.game = game;
        game.loadMusic();
        startTasks();
        this.game.createScreens();
    }


    @Override
    public void a(float delta) {
        Gdx.g.glClearColor(1, 1, 1, 1);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.n();
        stage.q();
        // tasks.d() runs and pending is cleared before menuScreen is handed to game.a, so this
        // branch fires at most once.
        if (pending && game.isAssetsLoaded()) {
            if (ready) {
                tasks.d();
                pending = false;
                game.a(game.menuScreen);
            }
        }
    }

    private void startTasks() {
        tasks = new com.badlogic.gdx.utils.Timer();
        tasks.a(new DelayedReadyTask(this), 0, 1);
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

    @Override
    public void d() {
    }

    /**
     * Each resource is checked first because i() may not have run. loadingTexture shares
     * bgTexture's check because i() creates the two together.
     */
    public void b() {
        if (stage != null) {
            stage.e();
        }

        if (tasks != null) {
            tasks.a();
        }

        if (bgTexture != null) {
            bgTexture.e();
            loadingTexture.e();
        }
    }

    @Override
    public void i() {
        stage = GameScreen.createStage(game.getHost(), game.getSpriteBatch());
        stageWidth = stage.y();
        stageHeight = stage.u();

        Gdx.d.a(stage);

        //添加背景
        bgTexture = new Texture(Gdx.e.a("imgs/bg2.jpg"));
        loadingTexture = new Texture(Gdx.e.a("imgs/loading.png"));
        // Regions of 480 by 800 and 355 by 121 are taken from each texture's origin, whatever the
        // full size of each file.
        bgImage = new Image(new TextureRegion(bgTexture, 480, 800));
        loadingImage = new Image(new TextureRegion(loadingTexture, 355, 121));

        bgImage.b(0, 0);
        bgImage.e(stageWidth);
        bgImage.b(stageHeight);
        stage.a(bgImage);

        loadingWidth = loadingImage.A();
        loadingHeight = loadingImage.o();
        // Half the leftover space on each axis: a stageWidth of 480 and a loadingWidth of 355 give
        // a loadingX of 62.5.
        loadingX = (stageWidth - loadingWidth) / 2;
        loadingY = (stageHeight - loadingHeight) / 2;
        loadingImage.b(loadingX, loadingY);

        stage.a(loadingImage);

        tasks.c();

        prefs = Gdx.a.a("config");
        // A read of 0, with 0 passed as the default, marks a key as unset. Writing 1 means
        // LevelSelectScreen shows that count as 01 / 50, and each key is flushed on its own.
        if (prefs.a("themeEasy", 0) == 0) {
            prefs.b("themeEasy", 1);
            prefs.flush();
        }
        if (prefs.a("themeMedium", 0) == 0) {
            prefs.b("themeMedium", 1);
            prefs.flush();
        }
        if (prefs.a("themeHard", 0) == 0) {
            prefs.b("themeHard", 1);
            prefs.flush();
        }
        if (prefs.a("themeExtreme", 0) == 0) {
            prefs.b("themeExtreme", 1);
            prefs.flush();
        }

    }
}
