// Stand-in for Firebase Performance: hands out named traces that only log locally.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 b() {
        return INSTANCE;
    }

    public Trace a(String name) {
        return new Trace(name);
    }
}
