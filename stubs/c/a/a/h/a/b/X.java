// Stand-in for the engine's Window: a group with a title and a style (font, colour, background); draws nothing.
package c.a.a.h.a.b;

import c.a.a.e.b_2;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;

public class X extends Group {
    /** WindowStyle */
    public static class a_2 {
        public final BitmapFont titleFont;
        public final b_2 titleFontColor;
        public final c.a.a.h.a.c.m background;

        public a_2(BitmapFont titleFont, b_2 titleFontColor, c.a.a.h.a.c.m background) {
            this.titleFont = titleFont;
            this.titleFontColor = titleFontColor == null ? null : new b_2(titleFontColor);
            this.background = background;
        }
    }

    private final a_2 style;

    /**
     * The title is dropped here; the engine's Window shows it.
     */
    public X(String title, a_2 style) {
        this.style = style;
    }

    public a_2 getStyle() {
        return style;
    }
}
