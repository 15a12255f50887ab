/*
 * Static wrappers for Firebase Performance traces. createTrace returns the Trace from
 * com.google.firebase.perf.c_2.b().a(name), and startTrace and stopTrace call that Trace's start
 * and stop.
 */
package com.fendatia.solitaire.analytics;

import com.google.firebase.perf.metrics.Trace;

public class PerformanceTracer
{
    public static Trace createTrace(String name) {
        return com.google.firebase.perf.c_2.b().a(name); }

    public static void startTrace(Trace trace) {
        trace.start();
    }

    public static void stopTrace(Trace trace) {
        trace.stop();
    }
}
