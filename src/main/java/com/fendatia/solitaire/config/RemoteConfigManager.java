/*
 * Wraps a g_2 instance from com.google.firebase.remoteconfig behind static methods. initialize
 * must run first. It obtains the instance, applies settings built with 3600 passed to b, loads
 * defaults from R.xml.remote_config_defaults, and registers RemoteConfigUpdateListener on the task
 * returned by c().
 */
package com.fendatia.solitaire.config;

import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.g_2;
import com.google.firebase.remoteconfig.n;
import com.smartmonkey.mahjong.R;

public class RemoteConfigManager implements ConfigBinding {
    private static final String logTag = "d";

    /**
     * Written by RemoteConfigUpdateListener when its task reports success.
     */
    static boolean testValueFlag = false;
    private static g_2 remoteConfig;

    /**
     * Before initialize it returns defaultValue. Afterwards it returns remoteConfig.a(key) and
     * ignores defaultValue.
     */
    public static String getString(String key, String defaultValue) {
        if (isInitialized()) {
            return remoteConfig.a(key);
        }

        return defaultValue;
    }

    public static void initialize(Context context) {
        remoteConfig = g_2.f();

        n.a_2 settingsBuilder = new n.a_2();
        settingsBuilder.b(3600L);
        n configSetting = settingsBuilder.a();
        remoteConfig.a(configSetting);

        remoteConfig.a(R.xml.remote_config_defaults);
        addConfigListener();

        // Runs after the listener is registered, so it logs whatever testValue resolves to at this
        // moment.
        Log.d(logTag, "RemoteConfig started: testValue=" + getString("testValue", "initialValue"));
    }

    static String getLogTag() {
        return logTag;
    }

    private static void addConfigListener() {
        remoteConfig.c()
            .a(new RemoteConfigUpdateListener());
    }

    private static boolean isInitialized() {
        return (remoteConfig != null);
    }
}
