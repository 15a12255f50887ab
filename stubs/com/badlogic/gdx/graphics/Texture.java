// Stand-in for the engine's Texture under its libGDX name; all members are on c.a.a.e.p.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture extends c.a.a.e.p {
    public Texture(FileHandle file) {
        super(file);
    }
}
