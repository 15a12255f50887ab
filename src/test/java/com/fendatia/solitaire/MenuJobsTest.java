/*
 * Drives the app through GameHost taps and keys and checks the menu-side flows: stored progress
 * and the loading delay at launch, the menu's play and privacy buttons, the settings toggles with
 * their stored flags and music, the help screen, the quit dialog, and where the back key leads
 * from each screen. Each test builds its own host, so preferences written before construction are
 * the starting state. assertScreen passes host.describe() as the message, so a wrong screen is
 * reported with everything it shows.
 */
package com.fendatia.solitaire;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fendatia.solitaire.screens.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Launch, menu, settings, help, quit dialog and the back key, driven by taps and keys. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    /**
     * The same "config" preferences file the app uses, opened in mode 0 (private); tests seed it
     * before the host exists and read it back after taps.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
    private GameHost host;

    /**
     * Reads the playing state of the asset loaded under musics/bg.ogg; host must already be built.
     */
    private boolean musicPlaying() {
        return host.activity.screenManager.assets.a("musics/bg.ogg", c.a.a.b.a_2.class).isPlaying();
    }

    /**
     * Compares exact classes, so a subclass of the expected screen fails too.
     */
    private void assertScreen(Class<?> expected) {
        assertEquals(host.describe(), expected, host.screen().getClass());
    }

    @Test
    public void launchSeedsProgressWaitsAndShowsMenuWithMusic() {
        // Medium is seeded at 7 and hard at 0 so the launch can be seen keeping a non-zero value
        // and raising a zero one to 1.
        prefs.edit().putInt("themeMedium", 7).putInt("themeHard", 0).commit();
        // Builds the activity directly, because GameHost waits three seconds and would already be
        // past the loading screen.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(activity.screenManager.a() instanceof LoadingScreen);
        assertEquals(1, prefs.getInt("themeEasy", 0));
        assertEquals(7, prefs.getInt("themeMedium", 0));
        assertEquals(1, prefs.getInt("themeHard", 0));
        assertEquals(1, prefs.getInt("themeExtreme", 0));
        // After 1.5 s in all the menu is current, so the loading delay ends between 0.5 and 1.5 s.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertSame(activity.screenManager.menuScreen, activity.screenManager.a());
        assertTrue(activity.screenManager.assets.a("musics/bg.ogg", c.a.a.b.a_2.class).isPlaying());
    }

    @Test
    public void menuPlayOpensFirstDifficultyPageAndPrivacyOpensBrowser() {
        // Page 3 is stored first so the test shows play resets the difficulty page to 1 instead of
        // restoring it.
        prefs.edit().putInt("themeCurrentPage", 3).commit();
        host = new GameHost();
        host.tapActor("Privacy Policy");
        // Robolectric records the started activity instead of launching it, so the intent's action
        // and data can be read back.
        Intent intent = Shadows.shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://tile-game.example/privacy_policy.html", intent.getDataString());
        host.tapActor("play");
        assertScreen(LevelSelectScreen.class);
        assertEquals(1, prefs.getInt("themeCurrentPage", 0));
        // lv1 only shows on the first difficulty page, which confirms the page reset.
        assertNotNull(host.describe(), host.find("lv1"));
    }

    /** The visible toggle ("on" or "off") of a settings row: 0 music, 1 sound, 2 mjamplify. */
    private Actor toggle(int row) {
        // Finds a toggle by exact stage position: x 250, y 532 less 120 per row, so row 0 is at y
        // 532, row 1 at 412 and row 2 at 292; moving the settings layout breaks this lookup.
        for (Actor actor : host.actors()) {
            float[] b = GameHost.bounds(actor);
            if (b[0] == 250 && b[1] == 532 - 120 * row) {
                return actor;
            }
        }
        // Fails with the screen dump instead of returning null, so a moved toggle shows where
        // things are.
        throw new AssertionError(host.describe());
    }

    private void assertToggles(String music, String sound, String zoom) {
        // One joined string, e.g. "onoffon", lets a single assertion report all three rows.
        assertEquals(music + sound + zoom, GameHost.name(toggle(0)) + GameHost.name(toggle(1)) + GameHost.name(toggle(2)));
    }

    @Test
    public void settingsShowStoreAndApplyTheToggles() {
        host = new GameHost();
        // The click sound's play count shows whether a tap made a sound.
        c.a.a.b.b_2 click = host.activity.screenManager.assets.a("musics/button.ogg", c.a.a.b.b_2.class);
        host.tapActor("setting");
        assertScreen(SettingsScreen.class);
        assertToggles("on", "on", "on");
        // Sound is switched off first; the count taken afterwards must be positive and must stay
        // the same over the next two taps, showing taps are silent once sound is off.
        host.tapActor(toggle(1));
        int clicks = click.getPlayCount();
        assertTrue(clicks > 0);
        host.tapActor(toggle(2));
        host.tapActor(toggle(0));
        assertToggles("off", "off", "off");
        // All three flags are stored false, and the music stops as soon as its toggle is off.
        assertFalse(prefs.getBoolean("soundon", true) || prefs.getBoolean("mjamplify", true));
        assertFalse(prefs.getBoolean("musicon", true));
        assertFalse(musicPlaying());
        assertEquals(clicks, click.getPlayCount());
        host.tapActor("back");
        assertScreen(MenuScreen.class);
        // Leaving settings does not start the music again.
        assertFalse(musicPlaying());
        host.tapActor("setting");
        // Reopened settings read their state back from the stored flags.
        assertToggles("off", "off", "off");
        host.tapActor(toggle(0));
        host.tapActor(toggle(1));
        host.tapActor(toggle(2));
        assertToggles("on", "on", "on");
        assertTrue(prefs.getBoolean("musicon", false) && prefs.getBoolean("soundon", false));
        assertTrue(prefs.getBoolean("mjamplify", false));
        // Switching music back on starts it playing again.
        assertTrue(musicPlaying());
    }

    @Test
    public void helpShowsTitleAndTextAndBackKeyReturns() {
        host = new GameHost();
        host.tapActor("helpbt");
        assertScreen(HelpScreen.class);
        // Title and text are found by their region names.
        assertNotNull(host.find("helptt"));
        assertNotNull(host.find("helpfont"));
        host.back();
        assertScreen(MenuScreen.class);
    }

    @Test
    public void quitDialogNoReturnsToMenuAndYesFinishes() {
        // A non-zero finished-games count is seeded so the quit can be seen resetting it to 0.
        prefs.edit().putInt("daygamecomplete", 5).commit();
        host = new GameHost();
        // Back on the menu opens the quit dialog instead of finishing.
        host.back();
        assertScreen(QuitDialogScreen.class);
        host.tapActor("quitno");
        assertScreen(MenuScreen.class);
        host.back();
        assertScreen(QuitDialogScreen.class);
        // The activity stays alive while the dialog is open; only quityes or a second back
        // finishes it.
        assertFalse(host.activity.isFinishing());
        host.tapActor("quityes");
        assertEquals(0, prefs.getInt("daygamecomplete", 5));
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void backKeyFollowsTheScreenMap() {
        host = new GameHost();
        host.tapActor("play");
        // From the difficulty pages back returns to the menu.
        host.back();
        assertScreen(MenuScreen.class);
        host.tapActor("play");
        // lv1 opens the level grid, and back from it returns to the difficulty pages.
        host.tapActor("lv1");
        assertScreen(GameScreen2.class);
        host.back();
        assertScreen(LevelSelectScreen.class);
        host.tapActor("lv1");
        // lvnew opens the start screen, and back from it returns to the level grid.
        host.tapActor("lvnew");
        assertScreen(StartScreen.class);
        host.back();
        assertScreen(GameScreen2.class);
        host.tapActor("lvnew");
        host.tapActor("touchtostart");
        assertScreen(GameScreen.class);
        // Fresh preferences have no help flag, so the game opens with two help dialogs: back is
        // ignored on each (no pause dialog appears) and a tap dismisses it, helpingame2 first.
        for (String help : new String[] {"helpingame2", "helpingame1"}) {
            host.back();
            assertNull(host.find("pause"));
            host.tapActor(help);
        }
        // Once help is through, back opens the pause dialog, whose main button leads to the menu.
        host.back();
        assertNotNull(host.describe(), host.find("pause"));
        host.tapActor("main");
        assertScreen(MenuScreen.class);
        host.back();
        assertScreen(QuitDialogScreen.class);
        // Back on the quit dialog finishes the activity just as quityes does.
        host.back();
        assertTrue(host.activity.isFinishing());
    }
}
