// Stand-in for the base library's TTF font renderer: checks the TTF asset can be read and returns a plain BitmapFont (no rasterizing).
package c.e.a;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.io.IOException;
import java.io.UncheckedIOException;

public class a_2 implements c.b.a.c_2 {
    @Override
    public BitmapFont a(String ttfPath, int size, String characters, boolean flag1, boolean flag2) {
        Log.d("FontManager", "font " + ttfPath + " size " + size + " characters \"" + characters + "\"");
        try {
            // the TTF must be there; it is only opened, nothing is rasterized
            Gdx.e.a(ttfPath).read().close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new BitmapFont(size, characters);
    }
}
