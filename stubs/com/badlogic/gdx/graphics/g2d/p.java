// Stand-in for the engine's SpriteBatch: takes begin / end / colour / draw calls and draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class p {
    /** begin */
    public void k() {
    }

    public void end() {
    }

    /** setColor */
    public void a(c.a.a.e.b_2 color) {
    }

    /** draw */
    public void a(TextureRegion region, float x, float y, float width, float height) {
    }

    /** dispose */
    public void e() {
    }
}
