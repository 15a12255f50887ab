// Stand-in for an AdMob ad request and its builder (test device ids only).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    final List<String> testDevices;

    d_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a_2 {
        private final List<String> testDevices = new ArrayList<>();

        public a_2 b(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public d_2 a() {
            return new d_2(new ArrayList<>(testDevices));
        }
    }
}
