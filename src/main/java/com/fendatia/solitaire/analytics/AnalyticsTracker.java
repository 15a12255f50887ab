/*
 * The contract each analytics back end implements: a one-time initialize with the platform object,
 * then three ways to report an event.
 */
package com.fendatia.solitaire.analytics;

import java.util.Map;

public interface AnalyticsTracker
{
    void initialize(c.b.a.b_2 platform);

    void trackEvent(String eventCategory, String eventAction);

    void trackEventWithParams(String eventName, Map<String, String> params);

    void trackEventVarargs(String eventName, String... nameValuePairs);
}
