/*
 * Sets up process-wide services when the app starts. It registers itself with AppContext, starts
 * two analytics trackers through AnalyticsHub, initialises remote config and installs
 * CrashHandler, all inside one performance trace. It also answers the methods it implements: a()
 * reports whether the build is debuggable, b() creates one c.e.a.a_2 on first use and caches it,
 * and c() returns "ogg".
 */
package com.fendatia.solitaire;

import android.content.pm.ApplicationInfo;

import com.base.core.AppContext;
import com.google.firebase.perf.metrics.Trace;
import com.fendatia.solitaire.analytics.AnalyticsHub;
import com.fendatia.solitaire.analytics.AnalyticsTracker;
import com.fendatia.solitaire.analytics.PerformanceTracer;
import com.fendatia.solitaire.analytics.providers.AdjustTracker;
import com.fendatia.solitaire.analytics.providers.FirebaseAnalyticsTracker;
import com.fendatia.solitaire.config.RemoteConfigManager;

public class GameApplication extends a.a.a.b_2  implements c.b.a.b_2 {

    static final String TAG = "GameApplication";

    private c.b.a.c_2 platform;

    @Override
    public boolean a() {
        ApplicationInfo ai = getApplicationInfo();
        // The flag comes from the manifest's debuggable attribute and is normally set in debug
        // builds.
        return (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE)  != 0;
    }

    @Override
    public c.b.a.c_2 b() {
        // Created on the first call; every later call returns the same instance.
        if (platform == null) {
            platform =  new c.e.a.a_2();
        }

        return platform;
    }

    @Override
    public String c() {
        return "ogg";
    }

    @Override
    public void d() {

    }

    @Override
    public void onCreate () {
        super.onCreate();
        AppContext.a(this);

        // firebase perftracer
        Trace trace = PerformanceTracer.createTrace("GameApplication_onCreate");
        PerformanceTracer.startTrace(trace);
        AnalyticsTracker[] trackers = {
                new AdjustTracker(), new FirebaseAnalyticsTracker()
        };
        AnalyticsHub.getInstance().initTrackers(this, trackers);
        RemoteConfigManager.initialize(this);

        // This is installed last, after the trackers exist, so the crash event has somewhere to
        // go. A crash earlier in onCreate reaches only the previous default handler. CrashHandler
        // reads that handler here, at construction.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        PerformanceTracer.stopTrace(trace);
    }
}
