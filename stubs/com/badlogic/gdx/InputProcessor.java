// Stand-in for the engine's InputProcessor: touch events in screen pixels, y down.
package com.badlogic.gdx;

public interface InputProcessor {
    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchDragged(int screenX, int screenY, int pointer);

    boolean touchUp(int screenX, int screenY, int pointer, int button);
}
