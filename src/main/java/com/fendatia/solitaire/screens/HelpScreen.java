/*
 * Shows a static help page. i() creates a stage through GameScreen.createStage and builds a
 * full-stage background, a title graphic and a text graphic from the shared atlas, each centred
 * horizontally using its A() value. a(float) clears to white each frame and calls the stage's n()
 * and q(). b() calls e() on the stage only if i() has created one, and the remaining lifecycle
 * methods are empty.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fendatia.solitaire.ScreenManager;

public class HelpScreen implements Screen {
    private TextureAtlas atlas;
    private ScreenManager game;
    private Stage stage;
    private TextureAtlas.AtlasRegion background;
    private TextureAtlas.AtlasRegion helpTexture;
    private c.a.a.h.a.b.j backgroundImage;
    private c.a.a.h.a.b.j helpImage;
    private float stageWidth;
    private float stageHeight;
    private float helpY;
    private TextureAtlas.AtlasRegion helpFontTexture;
    private c.a.a.h.a.b.j helpFontImage;

    public HelpScreen(TextureAtlas atlas, ScreenManager game){
        this.game = game;
        this.atlas = atlas;
    }

    @Override
    public void i() {
        stage = GameScreen.createStage(game.getHost(), game.getSpriteBatch());
        stageWidth = stage.y();
        stageHeight = stage.u();
        // Only the stage gets input here, with no gesture handling, so this screen reacts only
        // through its stage actors.
        Gdx.d.a(stage);

        background = atlas.b("bg3");
        backgroundImage = new c.a.a.h.a.b.j(background);

        backgroundImage.b(0,0);
        backgroundImage.e(stageWidth);
        backgroundImage.b(stageHeight);
        stage.a(backgroundImage);

        helpTexture = atlas.b("helptt");
        helpImage = new c.a.a.h.a.b.j(helpTexture);
        // helpY is 50 below stageHeight minus the title's o(). The text graphic then sits a
        // further o()+30 below helpY, so the text's place depends on the title's measurements.
        helpY = stageHeight - helpImage.o() - 50;
        helpImage.b((stageWidth - helpImage.A())/2, helpY);
        stage.a(helpImage);

        helpFontTexture = atlas.b("helpfont");
        helpFontImage = new c.a.a.h.a.b.j(helpFontTexture);
        helpFontImage.b((stageWidth - helpFontImage.A())/2,helpY - helpFontImage.o()-30);
        stage.a(helpFontImage);
    }

    @Override
    public void a(float delta) {
        Gdx.g.glClearColor(1f, 1f, 1f, 1f);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.n();
        stage.q();
    }

    @Override
    public void a(int width, int height) {

    }

    public void b(){
        if(null != stage) stage.e();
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
}
