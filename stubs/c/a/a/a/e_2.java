// Stand-in for the engine's AssetManager: queues Music and Sound files from the assets and loads one per q() call.
package c.a.a.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    /** Queues a file to load. */
    public void b(String path, Class<?> type) {
        if (!loaded.containsKey(path)) {
            queue.put(path, type);
        }
    }

    /** Loads the next queued file; true once all are loaded. */
    public boolean q() {
        Iterator<Map.Entry<String, Class<?>>> next = queue.entrySet().iterator();
        if (next.hasNext()) {
            Map.Entry<String, Class<?>> entry = next.next();
            next.remove();
            loaded.put(entry.getKey(), load(entry.getKey(), entry.getValue()));
        }
        return queue.isEmpty();
    }

    private Object load(String path, Class<?> type) {
        FileHandle file = Gdx.e.a(path);
        if (!file.exists()) {
            throw new GdxRuntimeException("Couldn't load file: " + path);
        }
        if (type == c.a.a.b.a_2.class) {
            return new c.a.a.b.a_2(file);
        }
        if (type == c.a.a.b.b_2.class) {
            return new c.a.a.b.b_2(file);
        }
        // Only Music and Sound load in this stub. libGDX's AssetManager also has loaders for
        // textures, fonts and other types.
        throw new GdxRuntimeException("No loader for type: " + type.getName());
    }

    /** A loaded asset. */
    public <T> T a(String path, Class<T> type) {
        Object asset = loaded.get(path);
        if (asset == null) {
            throw new GdxRuntimeException("Asset not loaded: " + path);
        }
        return type.cast(asset);
    }

    /** clear: drops the queue and disposes every loaded asset */
    public void n() {
        queue.clear();
        for (Object asset : loaded.values()) {
            if (asset instanceof c.a.a.b.a_2) {
                ((c.a.a.b.a_2) asset).e();
            } else if (asset instanceof c.a.a.b.b_2) {
                ((c.a.a.b.b_2) asset).e();
            }
        }
        loaded.clear();
    }

    /** dispose */
    public void e() {
        n();
    }
}
