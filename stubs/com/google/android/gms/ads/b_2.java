// Stand-in for the AdMob ad listener: every callback is a no-op until overridden.
package com.google.android.gms.ads;

public abstract class b_2 {
    // closed
    public void a() {
    }

    // failed to load
    public void a(int errorCode) {
    }

    // impression
    public void b() {
    }

    public void c() {
    }

    // loaded
    public void d() {
    }

    public void e() {
    }

    // clicked
    public void h() {
    }
}
