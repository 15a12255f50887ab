// Stand-in for the AdMob initializer: reports ready to its listener at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class i {
    public static void a(Context context, com.google.android.gms.ads.d.c_2 listener) {
        Log.d("AdMob", "initialized");
        listener.a(new com.google.android.gms.ads.d.b_2());
    }
}
