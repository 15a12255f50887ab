// Stand-in for the engine's AndroidApplication: an Activity that runs the game's frames on the main Looper, feeds it touches,
// preferences (SharedPreferences) and assets; draws nothing.
package c.a.a.c.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;


import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Timer;

public class b_2 extends Activity {
    /** Milliseconds between frames. */
    private static final long FRAME_DELAY = 16;

    /**
     * In this stub, frames run on the main Looper every 16 ms, whereas the Android backend renders
     * on its own GL thread.
     */
    private final Handler frames = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::runFrame;
    private ApplicationListener listener;
    private InputProcessor inputProcessor;
    private float delta;
    private long lastFrameTime;
    private boolean running;
    private boolean paused;

    /** The engine's parts the game reaches through Gdx. */
    private final class Engine implements Application, Graphics, Input, GL20 {
        @Override
        public Preferences a(String name) {
            return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
        }

        @Override
        public void b(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void exit() {
            finish();
        }

        @Override
        public float c() {
            return delta;
        }

        @SuppressWarnings("deprecation")
        @Override
        public int getWidth() {
            return getWindowManager().getDefaultDisplay().getWidth();
        }

        @SuppressWarnings("deprecation")
        @Override
        public int getHeight() {
            return getWindowManager().getDefaultDisplay().getHeight();
        }

        @Override
        public void a(InputProcessor processor) {
            inputProcessor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return inputProcessor;
        }

        /**
         * Empty in this stub, so nothing is drawn, unlike OpenGL ES, where glClear fills the
         * buffer with the colour set by glClearColor.
         */
        @Override
        public void glClearColor(float red, float green, float blue, float alpha) {
        }

        @Override
        public void glClear(int mask) {
        }
    }

    /** Starts the engine: sets up Gdx and the view, creates and sizes the game, then runs frames. */
    public void a(ApplicationListener listener, d_2 config) {
        this.listener = listener;
        Timer.clearAll();
        Engine engine = new Engine();
        Gdx.a = engine;
        Gdx.b = engine;
        Gdx.d = engine;
        Gdx.g = engine;
        Gdx.e = path -> new FileHandle(getAssets(), path);
        setContentView(new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                dispatchTouch(event);
                return true;
            }
        });
        listener.f();
        listener.resize(Gdx.b.getWidth(), Gdx.b.getHeight());
        startFrames();
    }

    private void dispatchTouch(MotionEvent event) {
        InputProcessor processor = inputProcessor;
        if (processor == null) {
            return;
        }
        int index = event.getActionIndex();
        int x = (int) event.getRawX(index);
        int y = (int) event.getRawY(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN ->
                    processor.touchDown(x, y, event.getPointerId(index), 0);
            case MotionEvent.ACTION_MOVE -> {
                for (int n = 0; n < event.getPointerCount(); n++) {
                    processor.touchDragged((int) event.getRawX(n), (int) event.getRawY(n), event.getPointerId(n));
                }
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL ->
                    processor.touchUp(x, y, event.getPointerId(index), 0);
            default -> {
            }
        }
    }

    /** One frame: timers advance by the frame's time, then the game renders. */
    private void runFrame() {
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        delta = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        Timer.advanceAll(delta);
        listener.render();
        if (running) {
            frames.postDelayed(frame, FRAME_DELAY);
        }
    }

    private void startFrames() {
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        frames.removeCallbacks(frame);
        frames.postDelayed(frame, FRAME_DELAY);
    }

    private void stopFrames() {
        running = false;
        frames.removeCallbacks(frame);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (listener != null && running) {
            stopFrames();
            paused = true;
            listener.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener != null && paused) {
            paused = false;
            listener.resume();
            startFrames();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            stopFrames();
            listener.e();
            Timer.clearAll();
        }
    }
}
