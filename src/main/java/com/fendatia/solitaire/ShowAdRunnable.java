/*
 * GameAdListener posts this as a delayed task after a failed load. Running it asks the same
 * activity, reached through the listener's activity field, to load a new interstitial ad.
 */
package com.fendatia.solitaire;

class ShowAdRunnable implements Runnable {
    final GameAdListener adListener;

    ShowAdRunnable(GameAdListener listener) {
        this.adListener = listener;
    }

    @Override
    public void run() {
        adListener.activity.loadInterstitialAd();
    }
}
