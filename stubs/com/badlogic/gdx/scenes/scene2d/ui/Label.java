// Stand-in for the engine's Label and LabelStyle under their libGDX names; all members are on c.a.a.h.a.b.m.
package com.badlogic.gdx.scenes.scene2d.ui;

import c.a.a.e.b_2;
import c.a.a.h.a.b.m;
import com.badlogic.gdx.graphics.g2d.BitmapFont;


public class Label extends m {
    public Label(CharSequence text, m.a_2 style) {
        super(text, style);
    }

    public static class LabelStyle extends m.a_2 {
        public LabelStyle(BitmapFont font, b_2 fontColor) {
            super(font, fontColor);
        }
    }
}
