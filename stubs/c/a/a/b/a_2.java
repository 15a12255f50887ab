// Stand-in for the engine's Music: makes no sound, keeps its play state, looping and volume.
package c.a.a.b;

public class a_2 {
    private boolean looping;
    private boolean playing;
    private float volume = 1f;

    public a_2(com.badlogic.gdx.files.FileHandle file) {
    }

    /** setLooping */
    public void a(boolean looping) {
        this.looping = looping;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** play */
    public void f() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    /** dispose */
    public void e() {
        playing = false;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isLooping() {
        return looping;
    }

    public float getVolume() {
        return volume;
    }
}
