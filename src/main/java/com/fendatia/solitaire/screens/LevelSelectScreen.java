/*
 * Difficulty picker that lays four lv images side by side inside one pageGroup and shifts that
 * group by pageSpacing per page. i() builds every actor from the atlas and the config preferences,
 * so a(float) and the listeners depend on it having run first. Three sources change the shared
 * currentPage, which stays within 1 to 4: the velocity-taking a method, drags tracked by
 * PageSwipeListener, and taps on the bars through PageBarListener. A selection writes the
 * difficulty to GameConfig and stores themeCurrentPage, so the next i() opens on that page, then
 * passes levelGridScreen to game.a.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.base.core.AppContext;
import com.fendatia.solitaire.ScreenManager;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.util.ActorSlider;
import java.util.ArrayList;

public class LevelSelectScreen implements
        Screen, GestureDetector.GestureListener {
    /**
     * Package-private so BackClickListener can reach game.menuScreen.
     */
    ScreenManager game;
    /**
     * 1-based page. Every change below keeps it within 1 to 4 because a(float) indexes
     * barFullImages[currentPage - 1].
     */
    int currentPage;
    Group pageGroup;
    /**
     * Offset between neighbouring page images. pageGroup sits at -(currentPage - 1) * pageSpacing.
     */
    float pageSpacing;
    private Label easyLabel;
    private Label mediumLabel;
    private Label hardLabel;
    private Label extremeLabel;
    private InputMultiplexer inputMultiplexer;
    private Preferences prefs;
    private Stage stage;
    private float stageWidth;
    private float stageHeight;
    private TextureAtlas atlas;
    private TextureAtlas.AtlasRegion[] levelRegions;
    private Image[] levelImages;
    private Image backgroundImage;
    private TextureAtlas.AtlasRegion backgroundRegion;
    private Image selectLvImage;
    private TextureAtlas.AtlasRegion selectLvRegion;
    private Image[] barEmptyImages;
    private TextureAtlas.AtlasRegion barEmptyRegion;
    private Image[] barFullImages;
    private TextureAtlas.AtlasRegion barFullRegion;
    private Image backButton;
    private TextureAtlas.AtlasRegion backRegion;
    private float firstPageWidth;
    private float pageStartX;
    private float pageRowY;
    private float barStartX;
    /**
     * Positions recorded as strings during one drag. PageSwipeListener replaces it with a new list
     * at the start of each drag.
     */
    private ArrayList<String> swipeHistory;
    private Label.LabelStyle pageLabelStyle;
    private BitmapFont pageFont;

    public LevelSelectScreen(TextureAtlas atlas, ScreenManager game) {
        this.game = game;
        this.atlas = atlas;
        // The font and its style are built once here, and all four count labels share them each
        // time i() runs.
        pageFont = AppContext.e().b().a("font/ft40.ttf", 30,
                "0123456789/", false, false);
        pageLabelStyle = new Label.LabelStyle(pageFont, pageFont.l());
    }

    @Override
    public void d() {
    }

    @Override
    public void a(float delta) {
        Gdx.g.glClearColor(1, 1, 1, 1);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Every full bar gets false first, so that after a page change only the one at currentPage
        // - 1 ends up with true.
        for (int i = 0; i < barFullImages.length; ++i) {
            if (barFullImages[i] != null)
                barFullImages[i].b(false);
        }
        if (barFullImages[currentPage - 1] != null)
            barFullImages[currentPage - 1].b(true);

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

    @Override
    public void b() {
    }

    public void disposeStage() {
        // The stage exists only after i(), hence the null check.
        if (stage != null)
            stage.e();
    }

    @Override
    public void i() {
        // Stage size is read right after creation because every position below derives from
        // stageWidth and stageHeight.
        stage = GameScreen.createStage(game.getHost(), game.getSpriteBatch());
        stageWidth = stage.y();
        stageHeight = stage.u();

        // The stage and a GestureDetector wrapping this screen share one InputMultiplexer, so the
        // actor listeners and this class's gesture methods both get fed from it.
        inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.a(stage);
        inputMultiplexer.a(new GestureDetector(this));
        Gdx.d.a(inputMultiplexer);

        backgroundRegion = atlas.b("bg2");
        backgroundImage = new Image(backgroundRegion);
        backgroundImage.b(0, 0);
        backgroundImage.e(stageWidth);
        backgroundImage.b(stageHeight);
        stage.a(backgroundImage);

        prefs = Gdx.a.a("config");
        int themeEasy = prefs.a("themeEasy", 1);
        // A stored count below 10 gets a leading zero so each label keeps two digits: 7 gives "07
        // / 50" and 12 gives "12 / 50". The 1 passed with each key matches the value LoadingScreen
        // seeds.
        if(themeEasy < 10){
            easyLabel = new Label("0" + themeEasy + " / " + 50, pageLabelStyle);
        }else{
            easyLabel = new Label(themeEasy + " / " + 50, pageLabelStyle);
        }
        int themeMedium = prefs.a("themeMedium", 1);
        if(themeMedium < 10){
            mediumLabel = new Label("0" + themeMedium + " / " + 50, pageLabelStyle);
        }else{
            mediumLabel = new Label(themeMedium + " / " + 50, pageLabelStyle);
        }
        int themeHard = prefs.a("themeHard", 1);
        if(themeHard < 10){
            hardLabel = new Label("0" + themeHard + " / " + 50, pageLabelStyle);
        }else{
            hardLabel = new Label(themeHard + " / " + 50, pageLabelStyle);
        }
        int themeExtreme = prefs.a("themeExtreme", 1);
        if(themeExtreme < 10){
            extremeLabel = new Label("0" + themeExtreme + " / " + 50, pageLabelStyle);
        }else{
            extremeLabel = new Label(themeExtreme + " / " + 50, pageLabelStyle);
        }
        // themeCurrentPage comes from the last selection made in PageSwipeListener. Its value sets
        // both the initial group offset and the highlighted bar.
        currentPage = prefs.a("themeCurrentPage", 1);

        pageGroup = new Group();
        levelRegions = new TextureAtlas.AtlasRegion[4];
        levelImages = new Image[4];
        for (int i = 0; i < levelRegions.length; ++i) {
            levelRegions[i] = atlas.b("lv" + (i + 1));
            levelImages[i] = new Image(levelRegions[i]);
            // Layout values come from the first image only, so all four lv images are spaced as if
            // they were the same size. Example: if stageWidth is 480 and A() gives 300, pageStartX
            // is 90 and pageSpacing is 480 - 90 - 30 = 360, which places image i at 90, 450, 810
            // and 1170.
            if (i == 0) {
                firstPageWidth = levelImages[0].A();
                pageRowY = (stageHeight - levelImages[0].o()) / 2;
                pageStartX = (stageWidth - firstPageWidth) / 2;
                pageSpacing = stageWidth
                        - pageStartX - 30;
            }
            levelImages[i].b(pageStartX
                    + pageSpacing * i, pageRowY);
            // Difficulty is i + 1, so lv1 through lv4 select difficulties 1 to 4.
            levelImages[i].b(new PageSwipeListener(i + 1));
            pageGroup.b(levelImages[i]);
        }
        // Each label takes its page's column: the same offset formula plus pageSpacing times its
        // page index, 45 past pageRowY. The labels live in pageGroup, so each moves with its
        // image.
        easyLabel.b((stageWidth - easyLabel.A()) / 2, pageRowY + 45);
        mediumLabel.b((stageWidth - mediumLabel.A()) / 2 + pageSpacing, pageRowY + 45);
        hardLabel.b((stageWidth - hardLabel.A()) / 2 + pageSpacing * 2, pageRowY + 45);
        extremeLabel.b((stageWidth - extremeLabel.A()) / 2 + pageSpacing * 3, pageRowY + 45);
        pageGroup.b(easyLabel);
        pageGroup.b(mediumLabel);
        pageGroup.b(hardLabel);
        pageGroup.b(extremeLabel);
        stage.a(pageGroup);
        // Shifting by -(currentPage - 1) * pageSpacing brings the stored page to pageStartX. Page
        // 3 with a spacing of 360 gives -720, which moves the image at 810 back to 90.
        pageGroup.b(-(pageSpacing * (currentPage - 1)), 0);

        selectLvRegion = atlas.b("selectlv");
        selectLvImage = new Image(selectLvRegion);
        // Placed at pageRowY plus the first image's o() plus 40, outside pageGroup, so paging
        // never moves it.
        selectLvImage.b((stageWidth - selectLvImage.A()) / 2.0f, pageRowY + levelImages[0].o() + 40);
        stage.a(selectLvImage);

        // createBackButton needs stage and layoutBackButton needs backButton, so this order
        // matters.
        createBackButton();
        layoutBackButton();

        barEmptyRegion = atlas.b("barempty");
        barEmptyImages = new Image[4];
        for (int i = 0; i < barEmptyImages.length; ++i) {
            barEmptyImages[i] = new Image(barEmptyRegion);
            barEmptyImages[i].b(new PageBarListener(this, i+1));
            // barStartX is the same on every pass. With stageWidth 480 and A() giving 40 it is 240
            // - 80 - 30 = 130, and a step of A() + 20 puts the four bars at 130, 190, 250 and 310.
            // Each empty bar carries its 1-based page for PageBarListener.
            barStartX = stageWidth / 2 - barEmptyImages[0].A() * 2 - 30;
            barEmptyImages[i].b(barStartX + (barEmptyImages[0].A() + 20) * i, pageRowY - 100);
            stage.a(barEmptyImages[i]);
        }

        barFullRegion = atlas.b("barfull");
        barFullImages = new Image[4];
        for (int i = 0; i < barFullImages.length; ++i) {
            barFullImages[i] = new Image(barFullRegion);
            // Full bars reuse the empty bars' start and step (barEmptyImages[0].A() + 20), so each
            // one lies over its empty counterpart. The full bars carry no listener.
            barFullImages[i].b(barStartX + (barEmptyImages[0].A() + 20) * i, pageRowY - 100);
            stage.a(barFullImages[i]);
        }
    }

    @Override
    public boolean a(float x, float y) {
        return false;
    }

    @Override
    public boolean c(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(float velocityX, float velocityY, int button) {
        // Only velocityX matters. Below -30 moves to the next page, above 30 to the previous one,
        // and anything from -30 to 30 does nothing. Page 1 ignores the backward case and page 4
        // the forward one, which keeps currentPage within 1 to 4. Each change pairs with a slide
        // of pageSpacing in the opposite sign, matching the offset set in i(). Returns false in
        // every case.
        switch (currentPage) {
            case 1:
                if (velocityX < -30f) {
                    ++currentPage;
                    ActorSlider.slide(pageGroup,
                            -pageSpacing);
                }
                break;

            case 2:
                if (velocityX < -30f) {
                    ++currentPage;
                    ActorSlider.slide(pageGroup, -pageSpacing);
                } else if (velocityX >= -30f && velocityX > 30f) {
                    --currentPage;
                    ActorSlider.slide(pageGroup,
                            pageSpacing);
                }
                break;
            case 3:
                if (velocityX < -30f) {
                    ++currentPage;
                    ActorSlider.slide(pageGroup,
                            -pageSpacing);
                } else if (velocityX >= -30f && velocityX > 30f) {
                    --currentPage;
                    ActorSlider.slide(pageGroup,
                            pageSpacing);
                }
                break;
            case 4:
                if (velocityX > 30f) {
                    --currentPage;
                    ActorSlider.slide(pageGroup,
                            pageSpacing);
                }
                break;
        }
        return false;
    }

    @Override
    public boolean a(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean a(Vector2 initialPointer1, Vector2 initialPointer2,
                     Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public boolean b(float x, float y) {
        return false;
    }

    @Override
    public boolean b(float x, float y, int pointer, int button) {
        return false;
    }

    void createBackButton() {
        // The back image is added to the stage here, but only layoutBackButton positions it.
        backRegion = atlas.b("back");
        backButton = new Image(backRegion);
        stage.a(backButton);
        backButton.b(new BackClickListener(this));
    }

    void layoutBackButton() {
        // These are stage coordinates, untouched by pageGroup's offset, since the button is added
        // to the stage rather than the group.
        backButton.b(4, stageHeight - 100);
    }


    /**
     * Listener on each lv image that tells a drag from a selection. The five-argument a starts a
     * fresh swipeHistory, the four-argument a appends each x, and b compares the first and last
     * entries. All three share the outer screen's swipeHistory, so b relies on a five-argument a
     * having run for the same gesture.
     */
    public class PageSwipeListener extends InputListener {
        /**
         * 1 to 4, from the i + 1 passed in i().
         */
        int difficulty;

        public PageSwipeListener(int difficulty) {
            this.difficulty = difficulty;
        }

        @Override
        public void a(InputEvent event, float x, float y, int pointer) {
            // x is stored as a string and parsed back to double in b.
            swipeHistory.add("" + x);
        }

        @Override
        public boolean a(InputEvent event, float x, float y, int pointer, int button) {
            swipeHistory = new ArrayList<String>();
            return true;
        }

        @Override
        public void b(InputEvent event, float x, float y, int pointer, int button) {
            // A net move of more than 10 toward lower x advances a page unless it is already on
            // page 4; for example, recorded x values of 200 then 150 give 50. A move of more than
            // 10 the other way goes back unless it is on page 1. An empty history, a move of 10 or
            // less, or a move past an end page falls through to selection.
            if (swipeHistory.size() >= 1 && Double.parseDouble(swipeHistory.get(0)) - Double.parseDouble(swipeHistory.get(swipeHistory.size() - 1)) > 10 && currentPage < 4) {
                ++currentPage;
                ActorSlider.slide(pageGroup, -pageSpacing);
            } else if (swipeHistory.size() >= 1 && Double.parseDouble(swipeHistory.get(0)) - Double.parseDouble(swipeHistory.get(swipeHistory.size() - 1)) < -10 && currentPage > 1) {
                --currentPage;
                ActorSlider.slide(pageGroup, pageSpacing);
            } else {
                // Selection records the difficulty, stores the current page and a leverCurrentPage
                // of 1, and flushes before passing levelGridScreen to game.a, so the next i()
                // restores this page.
                GameConfig.difficulty = difficulty;
                prefs.b("themeCurrentPage", currentPage);
                prefs.b("leverCurrentPage", 1);
                prefs.flush();
                game.a(game.levelGridScreen);
            }
        }
    }
}
