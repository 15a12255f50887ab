// Stand-in for Firebase Remote Config: answers the in-app defaults from the XML resource; there is no server, so a fetch always fails.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Settings are only stored and logged, since the failed fetch never consults them; defaults load
 * from the XML resource through the current Application, keys trimmed, values kept raw, keyless
 * entries skipped, and an unreadable resource throws RuntimeException.
 */
public class g_2 {
    private static final String TAG = "RemoteConfig";
    private static final g_2 INSTANCE = new g_2();

    private final Map<String, String> defaults = new TreeMap<>();
    private n settings;

    public static g_2 f() {
        return INSTANCE;
    }

    public void a(n settings) {
        this.settings = settings;
        Log.d(TAG, "settings minimumFetchInterval=" + settings.getMinimumFetchIntervalSeconds() + "s");
    }

    // Reads <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>.
    public void a(int xmlResId) {
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (ev == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (ev == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("cannot read remote config defaults", e);
        } finally {
            parser.close();
        }
        Log.d(TAG, "defaults " + defaults);
    }

    // Nothing is ever fetched, so nothing is activated: the answer is the in-app default, else "".
    public String a(String key) {
        String value = defaults.getOrDefault(key, "");
        Log.d(TAG, "get " + key + " -> " + value);
        return value;
    }

    public c.d.b.b.g.i<Boolean> c() {
        Log.d(TAG, "fetchAndActivate: no server, task failed");
        return c.d.b.b.g.i.failed(new IllegalStateException("no remote config server in this build"));
    }
}
