// Stand-in for Firebase Analytics: logs each event and property locally; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike the uploading SDK, events and user properties only reach the debug log, parameters sorted
 * by key.
 */
public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void a(String name, String value) {
        Log.d(TAG, "property " + name + "=" + value);
    }

    @SuppressWarnings("deprecation")
    public void a(String event, Bundle params) {
        Map<String, Object> sorted = new TreeMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                sorted.put(key, params.get(key));
            }
        }
        Log.d(TAG, "event " + event + " " + sorted);
    }
}
