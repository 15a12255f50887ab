/*
 * Hosts the game and connects it to ads and analytics. onCreate keeps the screen on, builds the
 * ScreenManager, passes it with a fresh config to the inherited a(...), and then sets up ads. A
 * single interstitialAd field is created once; GameAdListener reloads it after it closes or fails
 * to load. Game code asks to show an ad through j(), which posts message 2 to MainHandler, and the
 * handler calls showInterstitialAd on its looper. Back presses are routed by which screen
 * ScreenManager reports as active. quitPending makes exit a two-step action: the first request
 * opens the quit dialog and a later one exits.
 */
package com.fendatia.solitaire;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.base.core.AppContext;
import com.base.core.BaseGame;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;
import com.google.firebase.perf.metrics.Trace;
import com.fendatia.solitaire.analytics.AnalyticsHub;
import com.fendatia.solitaire.analytics.PerformanceTracer;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.util.AppUtils;

public class GameActivity extends c.a.a.c.a.b_2
        implements BaseGame {
    static final String TAG = "GameActivity";
    /**
     * This field is static, so a test-mode overwrite made by one instance stays in place for every
     * later instance in the same process.
     */
    private static String adUnitId = "";

    private h       interstitialAd = null;
    private com.google.android.gms.ads.b_2 adListener;

    ScreenManager screenManager;

    @SuppressLint("HandlerLeak")
    private Handler handler = new MainHandler(this);
    /**
     * showExitDialog sets this and MainHandler message 1 clears it; handleExit exits only while it
     * is true.
     */
    boolean quitPending = false;
    /**
     * The listener is made and attached here, so each new interstitialAd gets its own
     * GameAdListener bound to this activity.
     */
    private void createInterstitialAd() {
        interstitialAd = new h(this);
        if (AppUtils.isTestMode(AppContext.e())) {
            adUnitId = "";
        }
        adListener = createAdListener();
        interstitialAd.a(adUnitId);
        interstitialAd.a(adListener);
    }

    private com.google.android.gms.ads.b_2 createAdListener() {
        return new GameAdListener(this);
    }

    /**
     * Called at startup, after an ad closes, and from ShowAdRunnable after a failed load. It
     * always sends the analytics event first, using interstitialAd.b() or "null", and builds a
     * request only when the ad object exists.
     */
    final void loadInterstitialAd() {
        AnalyticsHub.trackEventVarargs("loadInterstitialAd", "", interstitialAd != null ? interstitialAd.b(): "null");

        if (interstitialAd != null) {
            com.google.android.gms.ads.d_2.a_2 builder = new com.google.android.gms.ads.d_2.a_2();
            // Test mode is checked again on every load instead of being taken from
            // createInterstitialAd.
            if (AppUtils.isTestMode(AppContext.e())) {
                builder.b("");
                builder.b("");
                builder.b("");
            }
            interstitialAd.a(builder.a());
        }
    }

    /**
     * createInterstitialAd must come before loadInterstitialAd, because the load does nothing
     * while interstitialAd is still null and the first ad would never be requested.
     */
    private void initAds() {
        i.a(this, new InterstitialListener(this));

        createInterstitialAd();
        loadInterstitialAd();
    }

    /**
     * A show request is dropped, not queued, when interstitialAd is null or c() returns false.
     */
    final void showInterstitialAd() {
        AnalyticsHub.trackEventVarargs("showInterstitalAd", "", interstitialAd != null ? interstitialAd.b(): "null");


        if (interstitialAd != null && interstitialAd.c()) {
            interstitialAd.d();
        }
    }

    /**
     * quitPending is set before switching to the dialog, so the next handleExit call exits instead
     * of opening the dialog again.
     */
    private void showExitDialog() {
        quitPending = true;

        screenManager.a(screenManager.quitDialogScreen);
    }


    /**
     * Uri.parse does no validation, and startActivity throws ActivityNotFoundException when no app
     * handles ACTION_VIEW for the URL.
     */
    @Override
    public void b(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Both size methods read the default display on every call, so their values follow rotation.
     */
    @Override
    public int h() { //getWidth
        return getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    public int i() { //getHeight
        return getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * The work is posted instead of run directly, so callers on any thread hand it to
     * MainHandler's looper.
     */
    @Override
    public void j() { //showLargeAds
        // message 2 shows the interstitial ad
        handler.sendEmptyMessage(2);
    }

    /**
     * The checks run in order and the first match wins. For example, back on the level grid goes
     * to level select and back on the start screen goes to the level grid. Any screen not listed,
     * the quit dialog included, gets the default Activity behaviour.
     */
    @Override
    public void onBackPressed() {
        AnalyticsHub.trackEventVarargs("GameActivity", "backPressed");
        if(screenManager.isGameActive())
        {
            // When freezeCountdown is 1 or 2 the game keeps running; any other value, 0 included,
            // pauses it.
            if(GameConfig.freezeCountdown == 1 || GameConfig.freezeCountdown == 2)
            {
                // back is ignored in these states
            }
            else
            {
                screenManager.pauseGame();
            }
        }
        else if(screenManager.isMenuScreenActive())
        {
            // The first back press on the menu only opens the quit dialog; the app exits only once
            // quitPending is true.
            handleExit();
        }
        else if(screenManager.isSettingsScreenActive() || screenManager.isHelpScreenActive() || screenManager.isLevelSelectScreenActive())
        {
            screenManager.a(screenManager.menuScreen);
        }
        else if(screenManager.isLevelGridScreenActive())
        {
            screenManager.a(screenManager.levelSelectScreen);
        }else if(screenManager.isStartScreenActive())
        {
            screenManager.a(screenManager.levelGridScreen);
        }else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Trace trace = PerformanceTracer.createTrace("GameActivity_onCreate");
        PerformanceTracer.startTrace(trace);

        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );

        c.a.a.c.a.d_2 config = new c.a.a.c.a.d_2();

        screenManager = new ScreenManager(this);
        // screenManager must be set before this call and before any back press, because
        // onBackPressed uses it without a null check.
        a(screenManager, config);

        initAds();

        PerformanceTracer.stopTrace(trace);
        // This runs after the trace stops, so its cost is left out of the startup timing.
        logScreenInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // The trace starts before super.onStart so it includes that call.
        Trace trace = PerformanceTracer.createTrace("GameActivity_onStart");
        PerformanceTracer.startTrace(trace);

        super.onStart();
        // Paired with c.c.a.b_2.a in onStop; both calls receive the application context, not the
        // activity.
        c.c.a.b_2.b(this.getApplicationContext());
        PerformanceTracer.stopTrace(trace);
    }

    @Override
    public void onStop() {
        super.onStop();
        c.c.a.b_2.a(this.getApplicationContext());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The first call logs "gameExit_QuitScreen" and opens the dialog; a call while quitPending is
     * true logs "gameExit" and exits.
     */
    public void handleExit() {
        if (quitPending) {
            AnalyticsHub.trackEventVarargs("GameActivity", "gameExit");
            AppUtils.exitApp(AppContext.e());
        } else {
            AnalyticsHub.trackEventVarargs("GameActivity", "gameExit_QuitScreen");
            showExitDialog();
        }
    }

    /**
     * Sends one "screeninfo" event built from alternating key and value strings. The display size
     * comes from the window manager and the graphics size from Gdx.b, so the two pairs can be
     * compared to see whether they differ.
     */
    public void logScreenInfo() {
        /////log screen info
        Display display = getWindowManager().getDefaultDisplay();

        AnalyticsHub.trackEventVarargs("screeninfo",
                    "display_width", Integer.toString(display.getWidth()),
                    "display_height", Integer.toString(display.getHeight()),
                    "graphics_width", Integer.toString(Gdx.b.getWidth()),
                    "graphics_height", Integer.toString(Gdx.b.getHeight()),
                    "device", Build.DEVICE,
                    "model", Build.MODEL,
                    "manufacturer", Build.MANUFACTURER,
                    "product", Build.PRODUCT,
                    "version", Integer.toString(Build.VERSION.SDK_INT)
        );
    }
}
