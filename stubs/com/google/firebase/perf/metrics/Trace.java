// Stand-in for a Firebase Performance trace: keeps its start and stop times and logs them; nothing is sent.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private static final String TAG = "FirebasePerf";

    private final String name;
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
        Log.d(TAG, "trace " + name + " started");
    }

    public void stop() {
        stopMillis = SystemClock.elapsedRealtime();
        Log.d(TAG, "trace " + name + " stopped after " + (stopMillis - startMillis) + " ms");
    }

    public String getName() {
        return name;
    }

    public boolean isStarted() {
        return startMillis >= 0;
    }

    public boolean isStopped() {
        return stopMillis >= 0;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public long getStopMillis() {
        return stopMillis;
    }
}
