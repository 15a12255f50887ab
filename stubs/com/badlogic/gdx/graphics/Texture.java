// Stand-in for the engine's Texture: checks that its image file is in the assets; nothing is decoded or drawn.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Texture {
    public enum TextureFilter { Linear }

    public Texture(FileHandle file) {
        if (!file.exists()) {
            throw new GdxRuntimeException("Couldn't load file: " + file.path());
        }
    }

    /** A texture made in memory, with no file. */
    public Texture() {
    }

    /** dispose: nothing is held without a renderer */
    public void e() {
    }

    /** setFilter: filtering matters only to a renderer */
    public void a(TextureFilter minFilter, TextureFilter magFilter) {
    }
}
