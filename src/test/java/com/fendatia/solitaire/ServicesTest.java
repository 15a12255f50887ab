/*
 * Checks the app's service hooks through the lines they write to Robolectric's ShadowLog: game
 * events sent under two analytics tags, the uncaught-exception report and its hand-off to the
 * earlier handler, startup performance traces, and the interstitial ad's load, reload and retry
 * timing. Every assertion matches exact log text, so changing a message breaks these tests.
 */
package com.fendatia.solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendatia.solitaire.analytics.AnalyticsHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** Analytics, crash reports, performance traces and interstitial ads, on the services' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * The exact line written for each interstitial load request, matched whole.
     */
    private static final String ASKED = "interstitial load asked, test devices: 0";

    /**
     * Message texts only, in logging order, for one tag.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void gameEventsReachAdjustAndFirebase() {
        new GameHost();
        // The same direct event is logged differently per tag: as a category and action under one,
        // as a user property under the other.
        AnalyticsHub.trackEvent("adClicker", "true");
        for (String tag : new String[] {"Adjust", "FirebaseAnalytics"}) {
            List<String> sent = logs(tag);
            assertTrue(tag + sent, sent.contains("event MenuScreen {show=show}"));
            assertTrue(tag + sent, sent.contains("event onAdLoaded {}"));
            // Only the prefix and part of the map are matched, since the screen-info event carries
            // further entries.
            assertTrue(tag + sent, sent.stream().anyMatch(m -> m.startsWith("event screeninfo {")
                    && m.contains("display_height=800, display_width=480, graphics_height=800")));
        }
        assertTrue(logs("Adjust").contains("category adClicker action true"));
        assertTrue(logs("FirebaseAnalytics").contains("property adClicker=true"));
    }

    @Test
    public void uncaughtExceptionIsReportedWithItsStackThenPassedOn() throws Exception {
        List<Throwable> passedOn = new java.util.ArrayList<>();
        // Set before the application's onCreate so the app's handler is installed over this one
        // and passes exceptions on to it.
        Thread.setDefaultUncaughtExceptionHandler((t, ex) -> passedOn.add(ex)); // the platform's, which ends the process
        // Runs the application start again, which installs its handler now that the recording one
        // is in place.
        RuntimeEnvironment.getApplication().onCreate();
        RuntimeException boom = new RuntimeException("boom");
        // A fixed two-frame stack makes the report exact: each frame becomes "stack
        // i=Class.method(File:line)".
        boom.setStackTrace(new StackTraceElement[] {
                new StackTraceElement("A", "b", "A.java", 1), new StackTraceElement("C", "d", "C.java", 2)});
        Thread thread = new Thread(() -> {
            throw boom;
        });
        // Throwing on a new thread sends the exception to the default handler; join waits until
        // the handler has run before the logs are read.
        thread.start();
        thread.join();
        String report = "event UncaughtException {message=boom, stack 0=A.b(A.java:1), stack 1=C.d(C.java:2)}";
        assertTrue(logs("Adjust").contains(report));
        assertTrue(logs("FirebaseAnalytics").contains(report));
        // The very same exception reaches the earlier handler exactly once.
        assertEquals(List.of(boom), passedOn);
    }

    @Test
    public void startupStepsAreTraced() {
        new GameHost();
        List<String> traces = logs("FirebasePerf");
        for (String name : new String[] {"GameApplication_onCreate", "GameActivity_onCreate", "GameActivity_onStart"}) {
            // Each step must log a start and, at or after it, a stop; stop lines are matched by
            // prefix because they carry more text.
            int started = traces.indexOf("trace " + name + " started");
            assertTrue(name + traces, started >= 0
                    && traces.stream().skip(started).anyMatch(m -> m.startsWith("trace " + name + " stopped")));
        }
    }

    @Test
    public void interstitialLoadsAtStartReloadsAfterCloseAndRetriesAfterFailure() throws Exception {
        GameHost host = new GameHost();
        // The host's start alone initialises the ads SDK and asks for one load, which succeeds.
        assertEquals(List.of("initialized", ASKED, "interstitial loaded"), logs("AdMob"));
        // Clearing the log leaves each later check with only the new lines.
        ShadowLog.clear();
        // the game asks twice: the first shows it (closed at once), the second finds nothing loaded
        host.activity.j();
        host.activity.j();
        // A short wait lets the reload that follows the close run.
        host.waitSeconds(0.1);
        assertEquals(List.of("interstitial shown and closed", ASKED, "interstitial loaded"), logs("AdMob"));
        ShadowLog.clear();
        // The listener field is private, so it is read by reflection.
        Field listener = GameActivity.class.getDeclaredField("adListener");
        listener.setAccessible(true);
        ((com.google.android.gms.ads.b_2) listener.get(host.activity)).a(3); // as AdMob reports a failed load
        // Nothing is asked within 1.9 s of the failure and a new load follows by 2.1 s, so the
        // retry delay falls between the two.
        host.waitSeconds(1.9);
        assertEquals(List.of(), logs("AdMob"));
        host.waitSeconds(0.2);
        assertEquals(List.of(ASKED, "interstitial loaded"), logs("AdMob"));
    }
}
