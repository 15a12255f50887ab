/*
 * Checks the remote config set up when the application starts, and the listener that handles each
 * fetch result, through lines logged under the "RemoteConfig" and "d" tags and through
 * RemoteConfigManager's static fields.
 */
package com.fendatia.solitaire.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void applicationStartsRemoteConfigWithHourlyFetchAndXmlDefaults() throws Exception {
        // The application start, done by the runner before the test, sets a one-hour minimum fetch
        // interval.
        assertTrue(logs("RemoteConfig").contains("settings minimumFetchInterval=3600s"));
        // With the fetch failing, the value comes from the XML defaults, not the given fallback.
        assertEquals("defaultValue", RemoteConfigManager.getString("testValue", "given"));
        assertTrue(logs("d").contains("fail to update Config params ")); // no server: the fetch fails
        // The static instance is nulled by reflection to show the fallback is used without it;
        // finally puts it back.
        Field field = RemoteConfigManager.class.getDeclaredField("remoteConfig");
        field.setAccessible(true);
        Object started = field.get(null);
        field.set(null, null);
        try {
            assertEquals("given", RemoteConfigManager.getString("testValue", "given"));
        } finally {
            field.set(null, started);
        }
    }

    @Test
    public void fetchResultIsKeptOnSuccessOnly() {
        RemoteConfigManager.testValueFlag = false;
        // A successful result sets testValueFlag; a later failure leaves it true.
        new RemoteConfigUpdateListener().a(c.d.b.b.g.i.succeeded(true));
        assertTrue(RemoteConfigManager.testValueFlag);
        new RemoteConfigUpdateListener().a(c.d.b.b.g.i.failed(new IllegalStateException()));
        assertTrue(RemoteConfigManager.testValueFlag);
        // Only the last two lines are compared, since the start logs its own failure line earlier.
        List<String> logged = logs("d");
        assertEquals(List.of("Config params updated: true testValue:defaultValue", "fail to update Config params "),
                logged.subList(logged.size() - 2, logged.size()));
    }
}
