// Stand-in for the engine's Graphics: frame time and screen size only; nothing is drawn.
package com.badlogic.gdx;

public interface Graphics {
    /** Seconds the current frame covers. */
    float c();

    /** Screen width in pixels. */
    int getWidth();

    /** Screen height in pixels. */
    int getHeight();
}
