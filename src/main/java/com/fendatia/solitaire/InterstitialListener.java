/*
 * Implements c_2 for GameActivity with an empty a(...), so every event it receives is ignored and
 * the stored activity is never read.
 */
package com.fendatia.solitaire;

class InterstitialListener implements com.google.android.gms.ads.d.c_2 {
    final GameActivity activity;
    InterstitialListener(GameActivity context) {
        this.activity = context;
    }

    @Override
    public void a(com.google.android.gms.ads.d.b_2 appEvent) {
    }
}
