/*
 * Reports each uncaught exception to analytics before passing it on. The handler captures
 * whichever handler was the default when it was constructed. It logs the throwable and turns its
 * message and stack frames into a string map. It sends that map as one event, then hands the
 * exception to the captured handler.
 */
package com.fendatia.solitaire;

import android.util.Log;

import com.fendatia.solitaire.analytics.AnalyticsHub;

import java.util.HashMap;
import java.util.Map;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    final GameApplication application;
    // the handler in place before this one, which ends the process
    final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    CrashHandler(GameApplication application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        Log.e(GameApplication.TAG, "catch main thread uncaught exception:ex", ex);

        Map<String, String> logMessages = new HashMap<>();
        // getMessage() can return null; a HashMap accepts a null value, so the event still goes
        // out.
        logMessages.put("message", ex.getMessage());

        StackTraceElement[] stackTrace = ex.getStackTrace();
        int count = stackTrace.length;
        for (int i = 0; i < count; i++) {
            // Keys run "stack 0", "stack 1", and so on in array order, where element 0 is the
            // frame nearest the throw point.
            String key = "stack " + Integer.toString(i);
            String value = stackTrace[i].toString();
            logMessages.put(key, value);
        }

        AnalyticsHub.trackEventWithParams("UncaughtException", logMessages);
        // With no earlier handler, nothing else runs after the event is sent.
        if (previous != null) {
            previous.uncaughtException(t, ex);
        }
    }
}
