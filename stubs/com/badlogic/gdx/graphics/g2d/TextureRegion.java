// Stand-in for the engine's TextureRegion: a rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/**
 * Bounds are fixed once made, unlike the engine's region, which can be reset and flipped.
 */
public class TextureRegion {
    private final Texture texture;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    /** The region at 0,0 of this size. */
    public TextureRegion(Texture texture, int width, int height) {
        this(texture, 0, 0, width, height);
    }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public TextureRegion(TextureRegion region) {
        this(region.texture, region.x, region.y, region.width, region.height);
    }

    /** The texture. */
    public Texture e() {
        return texture;
    }

    public int getRegionWidth() {
        return width;
    }

    public int getRegionHeight() {
        return height;
    }
}
