// Stand-in for the engine's Texture: checks that its image file is in the assets and keeps its filter; nothing is decoded.
package c.a.a.e;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class p {
    /** texture filter */
    public enum a_2 { Linear }

    private final FileHandle file;
    private a_2 minFilter;
    private a_2 magFilter;

    public p(FileHandle file) {
        if (!file.exists()) {
            throw new GdxRuntimeException("Couldn't load file: " + file.path());
        }
        this.file = file;
    }

    /** A texture made in memory, with no file. */
    public p() {
        this.file = null;
    }

    /** setFilter */
    public void a(a_2 minFilter, a_2 magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
    }

    public FileHandle getFile() {
        return file;
    }

    public a_2 getMinFilter() {
        return minFilter;
    }

    public a_2 getMagFilter() {
        return magFilter;
    }
}
