/*
 * Reports events through FirebaseAnalytics, turning parameters into a Bundle of string values.
 * initialize must run first. It stores the FirebaseAnalytics instance that every track method
 * calls, and any track call made before it would throw NullPointerException on the null field.
 */
package com.fendatia.solitaire.analytics.providers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendatia.solitaire.analytics.AnalyticsTracker;

import java.util.Map;

public class FirebaseAnalyticsTracker
    implements AnalyticsTracker
{
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void initialize(c.b.a.b_2 platform) {
        // The cast throws ClassCastException if platform is not a Context.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance((Context)platform);
    }

    @Override
    public void trackEvent(String eventCategory, String eventAction) {
        this.firebaseAnalytics.a(eventCategory, eventAction);
    }

    @Override
    public void trackEventWithParams(String eventName, Map<String, String> params) {
        Bundle bundle = new Bundle();

        // A null map still sends the event, with an empty bundle.
        if (params != null) {
            for (String name : params.keySet()) {
                bundle.putString(name, params.get(name));
            }
        }

        this.firebaseAnalytics.a(eventName, bundle);
    }

    @Override
    public void trackEventVarargs(String eventName, String... nameValuePairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; nameValuePairs != null && i < nameValuePairs.length; i += 2) {
            String name = nameValuePairs[i];
            // Pairs names and values the same way ParamMaps.toMap does, but writes them straight
            // into the Bundle. For example ("a","1","b") stores a=1 and b=b, and putString keeps
            // the last value for a repeated name.
            String value = (i < nameValuePairs.length - 1) ? nameValuePairs[i + 1] : name;

            bundle.putString(name, value);
        }

        this.firebaseAnalytics.a(eventName, bundle);
    }
}
