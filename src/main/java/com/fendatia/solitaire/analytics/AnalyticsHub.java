/*
 * Fans analytics events out to a set of AnalyticsTracker objects held by one lazily created hub. A
 * caller first passes the trackers to initTrackers on getInstance(). After that, each static track
 * method forwards its arguments unchanged to every tracker, in array order. Until then the array
 * is empty, so tracking calls do nothing and throw nothing.
 */
package com.fendatia.solitaire.analytics;

import java.util.Map;

public class AnalyticsHub
{
    /**
     * Created on the first getInstance call and kept for the life of the class. The constructor is
     * private, so this is the only instance.
     */
    private static AnalyticsHub instance;

    public static AnalyticsHub getInstance() {
        synchronized (AnalyticsHub.class) {
            if (instance == null) {
                synchronized (AnalyticsHub.class) {
                    instance = new AnalyticsHub();
                }
            }
        }
        return instance;
    }

    /**
     * Starts empty until initTrackers keeps the trackers that the static track methods reach.
     */
    private AnalyticsTracker[] trackers;

    public static void trackEvent(String eventCategory, String eventAction) {
        for (AnalyticsTracker tracker : getInstance().trackers) {
            tracker.trackEvent(eventCategory, eventAction);
        }
    }

    public static void trackEventWithParams(String eventName, Map<String, String> params) {
        for (AnalyticsTracker tracker : getInstance().trackers) {
            tracker.trackEventWithParams(eventName, params);
        }
    }

    public static void trackEventVarargs(String eventName, String... nameValuePairs) {
        for (AnalyticsTracker tracker : getInstance().trackers) {
            tracker.trackEventVarargs(eventName, nameValuePairs);
        }
    }

    private AnalyticsHub() {
        this.trackers = new AnalyticsTracker[0];
    }

    /**
     * Initializes the trackers passed in and keeps them in the hub's array.
     */
    public void initTrackers(c.b.a.b_2 platform, AnalyticsTracker[] trackers) {
        // Each tracker's initialize runs before the field is replaced. If any initialize throws,
        // the old array stays in place, and the track methods never reach the new set.
        for (AnalyticsTracker tracker : trackers)
            tracker.initialize(platform);
        this.trackers = trackers;
    }
}
