/*
 * Runs work that GameActivity posts as numbered messages. Message 2 logs and shows the
 * interstitial ad; message 1 clears quitPending and switches to the menu screen. Any other number
 * is ignored. Each handled case sends an analytics event before acting.
 */
package com.fendatia.solitaire;

import android.os.Handler;
import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.fendatia.solitaire.analytics.AnalyticsHub;

class MainHandler extends Handler {
    final GameActivity activity;
    MainHandler(GameActivity target) {
        this.activity = target;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 2: // show the interstitial ad
                Gdx.a.b(GameActivity.TAG, "SHOWLARGEADS");
                AnalyticsHub.trackEventVarargs("", "showLargeAds");
                activity.showInterstitialAd();
                break;
            case 1: // back to the menu screen
                AnalyticsHub.trackEventVarargs("GameActivity", "menuScreen");
                // Clearing this makes the next handleExit open the quit dialog again instead of
                // exiting.
                activity.quitPending = false;
                activity.screenManager.a(activity.screenManager.menuScreen);
                break;
            default:
                break;
        }
    }
}
