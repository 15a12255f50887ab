// Stand-in for the engine's Texture: checks that its image file is in the assets; nothing is decoded or drawn.
package c.a.a.e;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class p {
    /** texture filter */
    public enum a_2 { Linear }

    public p(FileHandle file) {
        if (!file.exists()) {
            throw new GdxRuntimeException("Couldn't load file: " + file.path());
        }
    }

    /** A texture made in memory, with no file. */
    public p() {
    }

    /** dispose: nothing is held without a renderer */
    public void e() {
    }

    /** setFilter: filtering matters only to a renderer */
    public void a(a_2 minFilter, a_2 magFilter) {
    }
}
