// Stand-in for the engine's TextureRegionDrawable: wraps a texture region.
package c.a.a.h.a.c;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class m {
    private final TextureRegion region;

    public m(TextureRegion region) {
        this.region = region;
    }

    public TextureRegion getRegion() {
        return region;
    }
}
