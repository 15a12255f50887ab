// Stand-in for the engine's TextureAtlas: parses the atlas text file and loads its page texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.LinkedHashMap;
import java.util.Map;

public class TextureAtlas {
    /** A named region of the atlas page. */
    public static class AtlasRegion extends TextureRegion {
        private final String name;

        public AtlasRegion(Texture texture, String name, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
            this.name = name;
        }

        /** width */
        public int b() {
            return getRegionWidth();
        }

        /** height */
        public int a() {
            return getRegionHeight();
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final Map<String, AtlasRegion> regions = new LinkedHashMap<>();

    /**
     * The first non-blank line names the page image (in the pack's folder); unindented "key: value" lines
     * before the first region are page attributes; an unindented line without ':' starts a region, whose
     * indented "xy:" and "size:" lines give its bounds.
     */
    public TextureAtlas(FileHandle packFile) {
        Texture page = null;
        String name = null;
        int[] xy = {0, 0};
        int[] size = {0, 0};
        // Only the first page is read; another page's image line would become a region name here,
        // unlike the engine, which loads every page.
        for (String line : packFile.readString().split("\r?\n")) {
            String text = line.trim();
            if (text.isEmpty()) {
                continue;
            }
            if (page == null) {
                page = new Texture(packFile.sibling(text));
            } else if (!Character.isWhitespace(line.charAt(0)) && !text.contains(":")) {
                add(page, name, xy, size);
                name = text;
                xy = new int[] {0, 0};
                size = new int[] {0, 0};
            } else if (name != null && text.startsWith("xy:")) {
                xy = pair(text);
            } else if (name != null && text.startsWith("size:")) {
                size = pair(text);
            }
        }
        add(page, name, xy, size);
    }

    private void add(Texture page, String name, int[] xy, int[] size) {
        if (name != null) {
            regions.putIfAbsent(name, new AtlasRegion(page, name, xy[0], xy[1], size[0], size[1]));
        }
    }

    private static int[] pair(String text) {
        String[] values = text.substring(text.indexOf(':') + 1).split(",");
        return new int[] {Integer.parseInt(values[0].trim()), Integer.parseInt(values[1].trim())};
    }

    /** findRegion; null when missing */
    public AtlasRegion b(String name) {
        return regions.get(name);
    }

    public AtlasRegion findRegion(String name) {
        return regions.get(name);
    }

    /** dispose */
    public void e() {
    }
}
