// Stand-in for the engine's Label: an actor showing text, sized by its font (sum of advances by line height); draws nothing.
package com.badlogic.gdx.scenes.scene2d.ui;

import c.a.a.e.b_2;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
    public static class LabelStyle {
        public final BitmapFont font;
        public final b_2 fontColor;

        public LabelStyle(BitmapFont font, b_2 fontColor) {
            this.font = font;
            this.fontColor = fontColor == null ? null : new b_2(fontColor);
        }
    }

    private final LabelStyle style;
    private String text;

    public Label(CharSequence text, LabelStyle style) {
        this.style = style;
        if (style.fontColor != null) {
            a(style.fontColor);
        }
        a(text);
    }

    /** Sets the text; the size follows it. */
    public void a(CharSequence text) {
        this.text = text.toString();
        float width = 0;
        // Ignores kerning and newlines, unlike libGDX's glyph layout.
        for (char c : this.text.toCharArray()) {
            width += style.font.getAdvance(c);
        }
        d(width, style.font.getLineHeight());
    }

    /** Shows this number. */
    public void d(int number) {
        a(Integer.toString(number));
    }

    public String getText() {
        return text;
    }

    public LabelStyle getStyle() {
        return style;
    }
}
