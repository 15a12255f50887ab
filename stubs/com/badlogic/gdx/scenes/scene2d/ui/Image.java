// Stand-in for the engine's Image under its libGDX name; all members are on c.a.a.h.a.b.j.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Image extends c.a.a.h.a.b.j {
    public Image(TextureRegion region) {
        super(region);
    }
}
