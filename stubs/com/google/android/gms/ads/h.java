// Stand-in for an AdMob interstitial: a load always succeeds (reported on the main Looper); showing it reports an impression and then closed, as though the player closed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class h {
    private static final String TAG = "AdMob";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String unitId;
    private b_2 listener = new b_2() {
    };
    private boolean loaded;

    public h(Context context) {
    }

    // The unit id is kept but not logged.
    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public String b() {
        return unitId;
    }

    public boolean c() {
        return loaded;
    }

    /**
     * Loads with no unit id set, unlike AdMob's interstitial, which throws if none is set.
     */
    public void a(d_2 request) {
        Log.d(TAG, "interstitial load asked, test devices: " + request.testDevices.size());
        mainHandler.post(() -> {
            loaded = true;
            Log.d(TAG, "interstitial loaded");
            listener.d();
        });
    }

    public void d() {
        if (!loaded) {
            Log.d(TAG, "interstitial show asked, nothing loaded");
            return;
        }
        loaded = false;
        Log.d(TAG, "interstitial shown and closed");
        listener.b();
        listener.a();
    }
}
