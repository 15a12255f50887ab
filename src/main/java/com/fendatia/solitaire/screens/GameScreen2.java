/*
 * Draws a two-page grid of 50 levels for the difficulty in GameConfig.difficulty, using the shared
 * atlas and the progress saved in config. i() reads saved progress and builds the fixed widgets,
 * then calls layoutWidgets, which computes the grid geometry, fills both pages through loadPage
 * and adds the page bars through createBars. Tiles for page p sit one stageWidth per page to the
 * right inside rootGroup, so a page change is a horizontal shift of rootGroup. currentPage is
 * shared with the arrow, bar and drag listeners and with the velocity callback, and each frame the
 * arrows and bars are recomputed from it. Releasing a tile without a page turn sets
 * GameConfig.level and hands game.startScreen to game.a.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.base.core.AppContext;
import com.fendatia.solitaire.ScreenManager;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.util.ActorSlider;
import com.fendatia.solitaire.util.SoundPlayer;

import java.util.ArrayList;

/**
 * Also acts as the GestureListener for the GestureDetector that i() builds around it, so
 * screen-wide swipes arrive in the velocity callback further down.
 */
public class GameScreen2 implements Screen, GestureDetector.GestureListener {
    private TextureAtlas atlas;
    ScreenManager game;
    private BitmapFont numberFont = new BitmapFont(Gdx.e.a("font/number36.fnt"),
        Gdx.e.a("font/number36.png"),
        false);
    private c.a.a.h.a.b.j[] lvImages;
    private Label.LabelStyle labelStyle;
    private c.a.a.h.a.b.j[] lvLockedImages;
    private Stage stage;
    private InputMultiplexer inputMultiplexer;
    private TextureAtlas.AtlasRegion bg5Texture;
    private c.a.a.h.a.b.j backgroundImage;
    private TextureAtlas.AtlasRegion themeTexture;
    private c.a.a.h.a.b.j themeTitleImage;
    private TextureAtlas.AtlasRegion lvNewTexture;
    private TextureAtlas.AtlasRegion lvLockedTexture;
    private c.a.a.h.a.b.j newLevelImage;
    private TextureAtlas.AtlasRegion lvTexture;
    private Label[] levelLabels;
    private Preferences config;
    private c.a.a.h.a.b.j rightUnpressedButton;
    private TextureAtlas.AtlasRegion backTexture;
    private c.a.a.h.a.b.j backButton;
    private TextureAtlas.AtlasRegion leftTexture;
    private TextureAtlas.AtlasRegion leftUnpressedTexture;
    private c.a.a.h.a.b.j leftUnpressedButton;
    private c.a.a.h.a.b.j leftButton;
    private TextureAtlas.AtlasRegion rightUnpressedTexture;
    private TextureAtlas.AtlasRegion rightTexture;
    private c.a.a.h.a.b.j rightButton;
    private TextureAtlas.AtlasRegion barFontTexture;
    private c.a.a.h.a.b.j barFontImage;
    private TextureAtlas.AtlasRegion barEmptyTexture;
    private c.a.a.h.a.b.j[] barImages;
    private TextureAtlas.AtlasRegion barFullTexture;
    private c.a.a.h.a.b.j[] barFullImages;
    /**
     * Left edge of the first bar. It is set in createBars and reused there for the full-bar row,
     * so both rows line up.
     */
    private float barStartX;
    private Label pageLabel;
    /**
     * Holds every tile, label and star from both pages. Moving this group by multiples of
     * stageWidth is how the pages are switched.
     */
    Group rootGroup;
    float stageWidth;
    private float stageHeight;
    /**
     * 1-based page index, either 1 or 2. It is read from config in i() and changed directly by
     * PrevPageListener, NextPageListener, LevelSelectListener, the drag listener and the velocity
     * callback.
     */
    int currentPage;
    /**
     * Highest reached level from config. Levels below it are open, the level equal to it is the
     * new one, and at 50 every level is open.
     */
    private int maxLevel;
    private float titleY;
    private float tileWidth;
    private float tileHeight;
    private float spacing;
    private float startX;
    private float startY;
    private float column;
    private float row;
    private int starCount;
    /**
     * X values collected during one touch by PageDragListener. It is recreated on each touch-down
     * and compared first-to-last on release.
     */
    private ArrayList<String> dragPositions;
    private TextureAtlas.AtlasRegion starTexture;
    /**
     * Reassigned for every level in loadPage, so after layout it holds only the last level's star
     * actors.
     */
    private c.a.a.h.a.b.j[] starImages;
    private BitmapFont smallFont;
    private Label.LabelStyle smallLabelStyle;

    /**
     * Builds the two fonts and label styles once per instance. smallFont is requested with the
     * glyph string "0123456789/" and is used only through smallLabelStyle for pageLabel.
     */
    public GameScreen2(TextureAtlas atlas, ScreenManager game){
        this.game = game;
        this.atlas = atlas;
        numberFont.q().e().a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        labelStyle = new Label.LabelStyle(numberFont, numberFont.l());
        smallFont = AppContext.e().b().a(
            "font/ft40.ttf",
            25,
            "0123456789/",
            false,false);
        smallLabelStyle = new Label.LabelStyle(smallFont, smallFont.l());
    }
    /**
     * Needs startY, spacing, tileHeight and stageWidth, which layoutWidgets sets just before
     * calling this. It builds one empty and one full bar per page at the same positions.
     */
    private void createBars(){
        barEmptyTexture = atlas.b("barempty");
        barImages = new c.a.a.h.a.b.j[pageCount()];
        int page = 1;
        for(int i=0; i< barImages.length; i++, page++){
            barImages[i] = new c.a.a.h.a.b.j(barEmptyTexture);
            // Gives the same value on every pass. With stageWidth 480, a bar A() of 40 and 2
            // pages, it is 240 - 40 - 30 = 170, and each next bar is A()+20 further right.
            barStartX = stageWidth/2 - barImages[0].A() - (pageCount() -1)*30;
            // The y value sits below the fifth grid row: five spacings and four tile heights under
            // startY, less the bar's o().
            barImages[i].b(barStartX + (barImages[0].A()+20)*i, startY - spacing*5 - tileHeight*4 - barImages[0].o());
            stage.a(barImages[i]);
            // page starts at 1 and rises with i, so the bar at index i carries page i+1 to
            // LevelSelectListener.
            barImages[i].b(new LevelSelectListener(this, page));
        }
        barFullTexture = atlas.b("barfull");
        barFullImages = new c.a.a.h.a.b.j[pageCount()];
        // The full bars get no listener, so touches reach only the empty-bar row.
        for(int i = 0; i < barFullImages.length; i++){
            barFullImages[i] = new c.a.a.h.a.b.j(barFullTexture);
            barFullImages[i].b(barStartX + (barImages[0].A()+20)*i, startY - spacing*5 - tileHeight*4 - barImages[0].o());
            stage.a(barFullImages[i]);

        }
    }
    /**
     * Only the full bar whose 1-based index equals currentPage gets true and all others get false.
     * With currentPage 2, index 1 is true and index 0 is false.
     */
    private void updateBarStates(){
        for(int i=1; i<= pageCount(); i++){
            if(barFullImages[i-1] != null)
                if(i != currentPage){
                    barFullImages[i-1].b(false);
                }else{
                    barFullImages[i-1].b(true);
                }
        }
    }
    /**
     * Fixed at ceil(50/25) = 2 pages of 25 levels. Every loop and bound in this class that uses
     * pageCount follows this value.
     */
    private int pageCount() {
        return (int) Math.ceil((double) 50 / 25);
    }
    /**
     * Builds the screen each time it is shown. It creates a new stage and multiplexer, reads
     * progress from config, builds the fixed widgets and arrays, and finally calls layoutWidgets,
     * which positions everything and fills the grid.
     */
    @Override
    public void i() {
        inputMultiplexer = new InputMultiplexer();
        // stageWidth and stageHeight come from this new stage and drive every position computed
        // later.
        stage = GameScreen.createStage(game.getHost(), game.getSpriteBatch());
        stageWidth = stage.y();
        stageHeight = stage.u();

        inputMultiplexer.a(stage);
        // The GestureDetector wraps this screen, so the velocity callback below reacts to swipes
        // anywhere, not just on tiles.
        inputMultiplexer.a(new GestureDetector(this));
        Gdx.d.a(inputMultiplexer);

        //background
        bg5Texture = atlas.b("bg5");
        backgroundImage = new c.a.a.h.a.b.j(bg5Texture);
        stage.a(backgroundImage);

        rootGroup = new Group();
        // title

        config = Gdx.a.a("config");
        // The difficulty picks the title art and saved progress key; an unmatched value leaves
        // themeTexture and maxLevel unset.
        switch (GameConfig.difficulty){
            case 1:
                themeTexture = atlas.b("easy");
                maxLevel = config.a("themeEasy", 1);
                break;
            case 2:
                themeTexture = atlas.b("medium");
                maxLevel = config.a("themeMedium", 1);
                break;
            case 3:
                themeTexture = atlas.b("hard");
                maxLevel = config.a("themeHard", 1);
                break;
            case 4:
                themeTexture = atlas.b("extreme");
                maxLevel = config.a("themeExtreme", 1);
                break;
        }
        themeTitleImage = new c.a.a.h.a.b.j(themeTexture);

        stage.a(themeTitleImage);

        createBackButton();

        // The page saved by the drag listener when a level is opened, so returning here reopens
        // that page.
        currentPage = config.a("leverCurrentPage", 1);

        leftUnpressedTexture = atlas.b("leftunpress");
        leftUnpressedButton = new c.a.a.h.a.b.j(leftUnpressedTexture);
        stage.a(leftUnpressedButton);

        leftTexture = atlas.b("left");
        leftButton = new c.a.a.h.a.b.j(leftTexture);
        stage.a(leftButton);
        leftButton.b(new PrevPageListener(this));

        rightUnpressedTexture = atlas.b("rightunpress");
        rightUnpressedButton = new c.a.a.h.a.b.j(rightUnpressedTexture);
        stage.a(rightUnpressedButton);

        rightTexture = atlas.b("right");
        rightButton = new c.a.a.h.a.b.j(rightTexture);
        stage.a(rightButton);
        rightButton.b(new NextPageListener(this));

        barFontTexture = atlas.b("barfont");
        barFontImage = new c.a.a.h.a.b.j(barFontTexture);
        stage.a(barFontImage);

        // Pads single digits so the text keeps two digits, for example maxLevel 7 gives "07 / 50"
        // and 12 gives "12 / 50".
        if(maxLevel<10){
            pageLabel = new Label("0" + maxLevel + " / 50", smallLabelStyle);
        } else{
            pageLabel = new Label(maxLevel + " / 50", smallLabelStyle);
        }
        stage.a(pageLabel);

        lvNewTexture = atlas.b("lvnew");
        lvLockedTexture = atlas.b("lvlocked");
        newLevelImage = new c.a.a.h.a.b.j(lvNewTexture);

        // With maxLevel 1 no open tiles exist and lvImages stays null. loadPage never indexes it
        // then, because i+1 < 1 is false and maxLevel is not 50.
        if(maxLevel > 1){
            lvTexture = atlas.b("lv");
            // At 50 every level gets an open tile. Otherwise the open tiles are levels 1 to
            // maxLevel-1, because level maxLevel uses the single newLevelImage.
            if(maxLevel ==50){
                lvImages = new c.a.a.h.a.b.j[maxLevel];
            } else{
                lvImages = new c.a.a.h.a.b.j[maxLevel-1];
            }
        }
        // Label slots exist only for indices below maxLevel, matching the first two branches of
        // loadPage, which are the only ones that create labels.
        levelLabels = new Label[maxLevel];

        // Locked levels are indices maxLevel to 49, stored from slot 0. For example, maxLevel 12
        // gives 38 slots, and level 13 (index 12) lands in slot 0.
        lvLockedImages = new c.a.a.h.a.b.j[50-maxLevel];
        starTexture = atlas.b("star2");

        stage.a(rootGroup);
        // Must follow the creation of every actor above, because layoutWidgets reads their A() and
        // o() values and positions them.
        layoutWidgets();
        SoundPlayer.play(0);
    }

    /**
     * Creates the back actor and attaches BackToMenuListener. Its position is set later by
     * layoutBackButton from layoutWidgets.
     */
    void createBackButton() {
        backTexture = atlas.b("back");
        backButton = new c.a.a.h.a.b.j(backTexture);
        stage.a(backButton);
        backButton.b(new BackToMenuListener(this));
    }

    /**
     * Both calls use the same x, and only the second y, stageHeight - 100, remains in effect.
     */
    void layoutBackButton(){
        backButton.b(4, stageHeight - 10);
        backButton.b(4, stageHeight - 100);
    }

    /**
     * Creates and positions up to 25 tiles for one page, along with their labels and stars. Index
     * i is the 0-based level, so the level number is i+1.
     */
    protected void loadPage(int page){
        for(int i = (page-1)*25; i < page*25 && i < 50; i++){
            // column and row are relative to the page. For i = 32 on page 2, column = 2 and row =
            // 6 - 5 = 1, and the x value gains stageWidth*(page-1) so page 2 lies one stage width
            // to the right.
            column = i%5;
            row = i/5 - (page-1)*5;

            // Open level. Its tile gets a PageDragListener for level i+1, and a number label
            // centred using the label's A() and o() against tileWidth and tileHeight, raised by
            // 10.
            if(i+1 < maxLevel|| maxLevel==50){
                lvImages[i] = new c.a.a.h.a.b.j(lvTexture);
                lvImages[i].b(startX + stageWidth*(page-1) + (tileWidth+spacing)*column
                    , startY - (tileHeight + spacing)*row);
                rootGroup.b(lvImages[i]);
                lvImages[i].b(new PageDragListener(i+1));
                levelLabels[i] = new Label(Integer.toString(i+1), labelStyle);
                levelLabels[i].b(startX + stageWidth*(page-1) + (tileWidth+spacing)*column + (tileWidth -levelLabels[i].A())/2,
                    startY - (tileHeight + spacing)*row + (tileHeight-levelLabels[i].o())/2 + 10);

                levelLabels[i].a(c.a.a.h.a.j.disabled);
                rootGroup.b(levelLabels[i]);
            }else if(i+1 == maxLevel && maxLevel != 50){
                newLevelImage.b(startX + stageWidth*(page-1) + (tileWidth+spacing)*column
                    , startY - (tileHeight + spacing)*row);
                rootGroup.b(newLevelImage);
                newLevelImage.b(new PageDragListener(i+1));
                levelLabels[i] = new Label(Integer.toString(i+1), labelStyle);
                levelLabels[i].b(startX + stageWidth*(page-1) + (tileWidth+spacing)*column + (tileWidth -levelLabels[i].A())/2,
                    startY - (tileHeight + spacing)*row + (tileHeight-levelLabels[i].o())/2 + 10);
                levelLabels[i].a(c.a.a.h.a.j.disabled);
                rootGroup.b(levelLabels[i]);
            }else {
                // Locked levels get a tile only, with no label or listener, so they cannot be
                // opened.
                lvLockedImages[i-maxLevel] = new c.a.a.h.a.b.j(lvLockedTexture);
                lvLockedImages[i-maxLevel].b(startX + stageWidth*(page-1) + (tileWidth+spacing)*column
                    , startY - (tileHeight + spacing)*row);
                rootGroup.b(lvLockedImages[i-maxLevel]);
            }

            // Stars are stored per difficulty and level as "difficulty-level", defaulting to 0.
            starCount = config.a(GameConfig.difficulty+"-"+(i+1), 0);
            // Runs for every index, locked ones included. Stars start 2 to the right of the tile's
            // left edge, and each next star sits a further A()+1 to the right.
            starImages = new c.a.a.h.a.b.j[starCount];
            for (int j = 0; j < starImages.length; j++) {
                starImages[j] = new c.a.a.h.a.b.j(starTexture);
                starImages[j].b(startX + stageWidth*(page-1) + (tileWidth+spacing)*column + 2 + (starImages[0].A()+1)*j
                    , startY - (tileHeight + spacing)*row +1);
                rootGroup.b(starImages[j]);
                starImages[j].a(c.a.a.h.a.j.disabled);
            }
        }
    }

    /**
     * Runs each frame. It clears to white and sets the four arrow actors from currentPage: on page
     * 1 leftUnpressedButton and rightButton get true, and on the last page leftButton and
     * rightUnpressedButton get true. It then updates the bars and calls the stage's n() and q().
     */
    @Override
    public void a(float delta) {

        Gdx.g.glClearColor(1f, 1f, 1f, 1f);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if(currentPage == 1){
            leftUnpressedButton.b(true);
            rightButton.b(true);
            leftButton.b(false);
            rightUnpressedButton.b(false);
        } else if(currentPage == pageCount()) {
            leftUnpressedButton.b(false);
            rightButton.b(false);
            leftButton.b(true);
            rightUnpressedButton.b(true);
        } else{
            leftUnpressedButton.b(true);
            rightButton.b(true);
            leftButton.b(true);
            rightUnpressedButton.b(true);
        }


        updateBarStates();
        stage.n();
        stage.q();
    }

    @Override
    public void a(int width, int height) {

    }

    /**
     * Calls e() on the stage only if i() has created one.
     */
    public void disposeStage(){
        if(null != stage) stage.e();
    }

    @Override
    public void b() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void a() {

    }

    @Override
    public void d() {

    }

    /**
     * These gesture callbacks do nothing and return false; only the velocity callback below
     * changes the page.
     */
    @Override
    public boolean c(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(float x, float y, float deltaX, float deltaY) {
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

    /**
     * Swipes faster than 30 in either direction turn the page. A negative velocityX advances while
     * currentPage < pageCount and shifts rootGroup by -stageWidth, and a positive one goes back
     * unless on page 1. Slower swipes and every path return false.
     */
    @Override
    public boolean a(float velocityX, float velocityY, int button) {
        if(velocityX<-30){
            if (currentPage < pageCount()) {
            currentPage++;
            ActorSlider.slide(rootGroup, -stageWidth);
        }}
        else if (velocityX>30){
            if (currentPage < 2) return false;
            currentPage--;
            ActorSlider.slide(rootGroup, stageWidth);
        }
            return false;
    }

    @Override
    public boolean a(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean a(Vector2 initialPointer1, Vector2 initialPointer2,
            Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    /**
     * Computes the grid geometry from newLevelImage and the title, fills every page through
     * loadPage, aligns rootGroup with currentPage, and creates the bars last because they use
     * startY.
     */
    protected void layoutWidgets() {
        backgroundImage.b(0,0);
        backgroundImage.e(stageWidth);
        backgroundImage.b(stageHeight);

        // titleY is 20 below stageHeight minus the title's o(). The arrows, bar text and page
        // label hang 30 to 40 below it.
        titleY = stageHeight - themeTitleImage.o()-20;
        themeTitleImage.b((stageWidth - themeTitleImage.A())/2, titleY);
        layoutBackButton();

        leftUnpressedButton.b(86,titleY - 30);
        leftButton.b(86,titleY - 30);
        rightUnpressedButton.b(stageWidth - 86 - rightUnpressedButton.A(), titleY - 30);
        rightButton.b(stageWidth - 86 - rightButton.A(), titleY - 30);

        barFontImage.b((stageWidth - barFontImage.A())/2 , titleY - 40);
        pageLabel.b((stageWidth - pageLabel.A())/2, titleY -40);

        tileWidth=newLevelImage.A();
        tileHeight=newLevelImage.o();
        spacing = 20;
        // Centres five tiles and four gaps. For example, stageWidth 480, tileWidth 60 and spacing
        // 20 give (480 - 80 - 300)/2 = 50.
        startX = (stageWidth - 4*spacing - tileWidth*5)/2;
        startY = titleY - tileHeight - 80;

        for(int i=1;i<=pageCount();i++){
            loadPage(i);
        }
        // Page 2 tiles carry an extra +stageWidth, so with currentPage 2 this -stageWidth offset
        // brings them to the stage origin.
        rootGroup.b(-stageWidth*(currentPage -1), 0);

        createBars();
    }
    /**
     * Attached to each open and new tile. It records the x of every drag event during one touch
     * and decides on release whether the touch was a page turn or a level pick.
     */
    public class PageDragListener extends c.a.a.h.a.h{
        int level;
        public PageDragListener(int level){
            this.level = level;
        }
        @Override
        public void a(c.a.a.h.a.f_2 event, float x, float y, int pointer) {
            dragPositions.add(x + "");
        }

        @Override
        public boolean a(c.a.a.h.a.f_2 event, float x, float y, int pointer, int button) {
            // Starting a fresh list on each touch-down keeps earlier drags out of the comparison
            // made on release.
            dragPositions = new ArrayList<String>();
            return true;
        }

        @Override
        public void b(c.a.a.h.a.f_2 event, float x, float y, int pointer, int button) {
            // a drag of more than 10 units turns the page, anything else opens the level
            if(dragPositions.size()>=1 && Double.parseDouble(dragPositions.get(0)) - Double.parseDouble(dragPositions.get(dragPositions.size()-1))> 10 && currentPage == 1){
                currentPage = 2;
                ActorSlider.slide(rootGroup, -stageWidth);
            } else if(dragPositions.size()>=1 && Double.parseDouble(dragPositions.get(0)) - Double.parseDouble(dragPositions.get(dragPositions.size()-1))< -10 && currentPage == 2){
                currentPage--;
                ActorSlider.slide(rootGroup, stageWidth);
            }else{
                // The level pick is stored in GameConfig.level, and currentPage is handed to
                // config under leverCurrentPage before flush, so i() reopens this page next time.
                GameConfig.level = level;
                config.b("leverCurrentPage", currentPage);
                config.flush();

                game.a(game.startScreen);
            }


        }

    }
}
