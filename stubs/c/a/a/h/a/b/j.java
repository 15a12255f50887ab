// Stand-in for the engine's Image: an actor showing a texture region, sized as the region; draws nothing.
package c.a.a.h.a.b;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class j extends Actor {
    private TextureRegion region;

    public j() {
    }

    public j(TextureRegion region) {
        this.region = region;
        if (region != null) {
            d(region.getRegionWidth(), region.getRegionHeight());
        }
    }

    public TextureRegion getRegion() {
        return region;
    }
}
