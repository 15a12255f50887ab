// Stand-in for the engine's FileHandle: a file in the app's assets (android.content.res.AssetManager).
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads only the app's assets, unlike the engine's class, which also handles internal, external,
 * local, absolute and classpath files.
 */
public class FileHandle {
    private final AssetManager assets;
    private final String path;

    public FileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public String path() {
        return path;
    }

    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException e) {
            throw new GdxRuntimeException("File not found: " + path, e);
        }
    }

    public String readString() {
        try (InputStream in = read()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + path, e);
        }
    }

    public boolean exists() {
        try {
            assets.open(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The file with this name in the same folder. */
    public FileHandle sibling(String name) {
        return new FileHandle(assets, path.substring(0, path.lastIndexOf('/') + 1) + name);
    }

    @Override
    public String toString() {
        return path;
    }
}
