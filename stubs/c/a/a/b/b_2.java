// Stand-in for the engine's Sound: makes no sound, counts how often it was played.
package c.a.a.b;

public class b_2 {
    private int playCount;

    public b_2(com.badlogic.gdx.files.FileHandle file) {
    }

    /** play */
    public void f() {
        // Returns no sound id, unlike libGDX's Sound.play.
        playCount++;
    }

    public void stop() {
    }

    /** dispose */
    public void e() {
    }

    public int getPlayCount() {
        return playCount;
    }
}
