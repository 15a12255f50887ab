// Stand-in for the engine's InputMultiplexer: each event goes to its processors in order until one returns true.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes on only touch down, dragged and up, unlike the engine's class, which also forwards key,
 * mouse-move and scroll events.
 */
public class InputMultiplexer implements InputProcessor {
    private final List<InputProcessor> processors = new ArrayList<>();

    /** Adds a processor. */
    public void a(InputProcessor processor) {
        processors.add(processor);
    }

    public List<InputProcessor> getProcessors() {
        return processors;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor processor : new ArrayList<>(processors)) {
            if (processor.touchDown(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        for (InputProcessor processor : new ArrayList<>(processors)) {
            if (processor.touchDragged(screenX, screenY, pointer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor processor : new ArrayList<>(processors)) {
            if (processor.touchUp(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }
}
