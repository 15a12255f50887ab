// Stand-in for the engine's TextureAtlas under its obfuscated name; all members are on TextureAtlas.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class r extends TextureAtlas {
    public r(FileHandle packFile) {
        super(packFile);
    }

    /** AtlasRegion under its obfuscated name; all members are on TextureAtlas.AtlasRegion. */
    public static class a_2 extends TextureAtlas.AtlasRegion {
        public a_2(Texture texture, String name, int x, int y, int width, int height) {
            super(texture, name, x, y, width, height);
        }
    }
}
