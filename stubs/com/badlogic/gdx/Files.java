// Stand-in for the engine's Files: hands out handles on the app's assets.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    /** A handle on the asset at this path. */
    FileHandle a(String path);
}
