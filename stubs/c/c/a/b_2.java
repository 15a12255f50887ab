// Stand-in for the Adjust SDK's tracker: logs events, resume/pause and its config locally; nothing is sent.
package c.c.a;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class b_2 {
    private static final String TAG = "Adjust";

    public static void b(String event, Map<String, String> params) {
        Log.d(TAG, "event " + event + " " + (params == null ? new TreeMap<>() : new TreeMap<>(params)));
    }

    public static void b(Context context) {
        Log.d(TAG, "resume");
    }

    public static void a(Context context) {
        Log.d(TAG, "pause");
    }

    // Config; the app token it is given is neither kept nor logged.
    public static class a_2 {
        public void a(boolean flag) {
            Log.d(TAG, "config flag " + flag);
        }

        public void a(Context context, String appToken) {
            Log.d(TAG, "config for " + context.getPackageName());
        }
    }

    public static class b_3 {
        public static void a(String category, String action) {
            Log.d(TAG, "category " + category + " action " + action);
        }
    }
}
