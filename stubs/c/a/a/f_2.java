// Stand-in for the engine's Game: an ApplicationListener that hands its calls to the current screen.
package c.a.a;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

public abstract class f_2 implements ApplicationListener {
    private Screen screen;

    /** The current screen. */
    public Screen a() {
        return screen;
    }

    /** Hides the old screen, then shows and sizes the new one. */
    public void a(Screen screen) {
        if (this.screen != null) {
            this.screen.d();
        }
        this.screen = screen;
        if (screen != null) {
            screen.i();
            screen.a(Gdx.b.getWidth(), Gdx.b.getHeight());
        }
    }

    public void setScreen(Screen screen) {
        a(screen);
    }

    @Override
    public void resize(int width, int height) {
        if (screen != null) {
            screen.a(width, height);
        }
    }

    @Override
    public void render() {
        if (screen != null) {
            screen.a(Gdx.b.c());
        }
    }

    @Override
    public void pause() {
        if (screen != null) {
            screen.pause();
        }
    }

    @Override
    public void resume() {
        if (screen != null) {
            screen.a();
        }
    }

    /** dispose: hides the current screen */
    @Override
    public void e() {
        if (screen != null) {
            screen.d();
        }
    }
}
