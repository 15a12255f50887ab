// Stand-in for the AdMob initialization status; the game asks nothing of it.
package com.google.android.gms.ads.d;

public class b_2 {
}
