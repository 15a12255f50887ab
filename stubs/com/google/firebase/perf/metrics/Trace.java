// Stand-in for a Firebase Performance trace: keeps its start time and logs its start and stop; nothing is sent.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private static final String TAG = "FirebasePerf";

    private final String name;
    private long startMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
        Log.d(TAG, "trace " + name + " started");
    }

    public void stop() {
        // Logs a stop before start, which Firebase ignores.
        Log.d(TAG, "trace " + name + " stopped after " + (SystemClock.elapsedRealtime() - startMillis) + " ms");
    }
}
