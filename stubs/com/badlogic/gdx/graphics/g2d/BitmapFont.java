// Stand-in for the engine's BitmapFont under its libGDX name; all members are on d_2.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class BitmapFont extends d_2 {
    public BitmapFont() {
    }

    public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
        super(fontFile, imageFile, flip);
    }

    public BitmapFont(int size, String characters) {
        super(size, characters);
    }
}
