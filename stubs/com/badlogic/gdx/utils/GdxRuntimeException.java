// Stand-in for the engine's runtime exception (missing files, assets not loaded).
package com.badlogic.gdx.utils;

public class GdxRuntimeException extends RuntimeException {
    public GdxRuntimeException(String message) {
        super(message);
    }

    public GdxRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
