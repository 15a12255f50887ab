/*
 * Handles ad callbacks for one GameActivity. Five of its callbacks only send analytics events,
 * while c() and e() do nothing. A close reloads the ad at once, and a failed load schedules a
 * reload two seconds later through the activity's handler.
 */
package com.fendatia.solitaire;

import android.util.Log;

import com.fendatia.solitaire.analytics.AnalyticsHub;

class GameAdListener extends com.google.android.gms.ads.b_2 {
    final GameActivity activity;

    GameAdListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        AnalyticsHub.trackEventVarargs("adClosed");
        activity.loadInterstitialAd();
    }

    @Override
    public void a(int errorCode) {
        String message = String.format("fail to load google ad,error Code:%d", errorCode);
        AnalyticsHub.trackEventVarargs("adFailedToLoad", "onAdFailedToLoad", Integer.toString(errorCode));
        Log.d(GameActivity.TAG, message);

        // ShowAdRunnable reloads rather than shows. Each call of this method schedules one more
        // attempt, so failures repeat every 2000 ms for as long as they keep coming.
        activity.getHandler().postDelayed(new ShowAdRunnable(this), 2000);
    }

    @Override
    public void b() {
        AnalyticsHub.trackEventVarargs("onAdImpression");
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        AnalyticsHub.trackEventVarargs("onAdLoaded");
    }

    @Override
    public void e() {

    }

    @Override
    public void h() {
        AnalyticsHub.trackEvent("adClicker","true");
        AnalyticsHub.trackEventVarargs("onAdClicked");
    }
}
