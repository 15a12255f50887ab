// Stand-in for the engine's BitmapFont: keeps line height and per-character advances to measure text; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

public class BitmapFont {
    private final Map<Character, Float> advances = new HashMap<>();
    private final c.a.a.e.b_2 color = new c.a.a.e.b_2(c.a.a.e.b_2.a);
    private final TextureRegion region;
    private float lineHeight;

    /** The default font: line height 18, advance 8 for printable ASCII. */
    public BitmapFont() {
        lineHeight = 18;
        for (char c = ' '; c <= '~'; c++) {
            advances.put(c, 8f);
        }
        region = new TextureRegion(new Texture(), 1, 1);
    }

    /** A BMFont text file and its page image; both must exist. */
    public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
        Texture texture = new Texture(imageFile);
        int width = 1;
        int height = 1;
        for (String line : fontFile.readString().split("\r?\n")) {
            Map<String, String> values = new HashMap<>();
            for (String token : line.trim().split("\\s+")) {
                int eq = token.indexOf('=');
                if (eq > 0) {
                    values.put(token.substring(0, eq), token.substring(eq + 1));
                }
            }
            if (line.startsWith("common ")) {
                lineHeight = Float.parseFloat(values.get("lineHeight"));
                width = Integer.parseInt(values.getOrDefault("scaleW", "1"));
                height = Integer.parseInt(values.getOrDefault("scaleH", "1"));
            } else if (line.startsWith("char ")) {
                advances.put((char) Integer.parseInt(values.get("id")), Float.parseFloat(values.get("xadvance")));
            }
        }
        region = new TextureRegion(texture, width, height);
    }

    /** Plain metrics for a font made from a TTF: line height = size, advance round(0.6 * size) for each listed character. */
    public BitmapFont(int size, String characters) {
        lineHeight = size;
        for (char c : characters.toCharArray()) {
            advances.put(c, (float) Math.round(0.6f * size));
        }
        region = new TextureRegion(new Texture(), 1, 1);
    }

    /** dispose: the page texture's */
    public void e() {
        region.e().e();
    }

    /** The colour. */
    public c.a.a.e.b_2 l() {
        return color;
    }

    /** Sets the colour. */
    public void a(c.a.a.e.b_2 color) {
        this.color.set(color);
    }

    /** The page region. */
    public TextureRegion q() {
        return region;
    }

    /** How far this character moves the pen; 0 for characters the font lacks. */
    public float getAdvance(char c) {
        return advances.getOrDefault(c, 0f);
    }

    public float getLineHeight() {
        return lineHeight;
    }
}
