/*
 * An analytics tracker that forwards every event to static methods of c.c.a.b_2 and its nested
 * b_3, keeping no state of its own.
 */
package com.fendatia.solitaire.analytics.providers;

import android.content.Context;

import com.fendatia.solitaire.analytics.AnalyticsTracker;
import com.fendatia.solitaire.analytics.ParamMaps;

import java.util.Map;

public class AdjustTracker
    implements AnalyticsTracker
{
    @Override
    public void initialize(c.b.a.b_2 platform) {
        String adidKey = "YOUR_API_KEY";

        c.c.a.b_2.a_2 config = new c.c.a.b_2.a_2();
        config.a(true);
        // The cast throws ClassCastException if platform is not a Context.
        config.a((Context)platform, adidKey);
    }

    @Override
    public void trackEvent(String eventCategory, String eventAction) {
        c.c.a.b_2.b_3.a(eventCategory, eventAction);
    }

    @Override
    public void trackEventWithParams(String eventName, Map<String, String> params) {
        c.c.a.b_2.b(eventName, params);
    }

    @Override
    public void trackEventVarargs(String eventName, String... nameValuePairs) {
        // The varargs go through ParamMaps.toMap, so a null array gives an empty map and an odd
        // trailing name maps to itself.
        c.c.a.b_2.b(eventName, ParamMaps.toMap(nameValuePairs));
    }
}
