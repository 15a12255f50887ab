// Stand-in for the engine's Input: holds the processor that gets the touches.
package com.badlogic.gdx;

public interface Input {
    /** Sets the input processor. */
    void a(InputProcessor processor);

    InputProcessor getInputProcessor();
}
