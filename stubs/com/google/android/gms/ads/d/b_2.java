// Stand-in for the AdMob initialization status: always ready.
package com.google.android.gms.ads.d;

public class b_2 {
    public boolean isReady() {
        return true;
    }
}
