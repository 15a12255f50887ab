// Stand-in for the AdMob initialization listener.
package com.google.android.gms.ads.d;

public interface c_2 {
    void a(b_2 status);
}
