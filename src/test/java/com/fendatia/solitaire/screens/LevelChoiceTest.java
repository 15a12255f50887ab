/*
 * Robolectric tests that drive the game through GameHost from the menu's play button to the game
 * screen, checking the screens, labels and stored preferences along the way. Each test seeds
 * progress into the "config" preferences with play(), which also creates the host and taps play,
 * so it must run before any other helper. page() waits for a slide to settle, then reads the page
 * from the sliding group's offset and checks that it agrees with the filled bar and, on the grid,
 * with the arrows. Taps and drags use screen pixels, and stars are matched to tiles by hit-testing
 * their centres.
 */
package com.fendatia.solitaire.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fendatia.solitaire.GameHost;
import com.fendatia.solitaire.config.GameConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** From the menu's play button through the difficulty pages and the level grid to the start screen. */
@RunWith(RobolectricTestRunner.class)
public class LevelChoiceTest {
    /**
     * Mode 0 is MODE_PRIVATE; the tests write progress here before the game starts and read back
     * the pages it stores.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
    /**
     * Set only by play(); every other helper reads it.
     */
    private GameHost host;

    /** Saves progress (key, value, ...), starts the game and taps play. */
    private void play(Object... progress) {
        SharedPreferences.Editor editor = prefs.edit();
        // Arguments come in key/value pairs, so an odd count throws ArrayIndexOutOfBoundsException
        // and a key that is not a String or a value that is not an Integer throws
        // ClassCastException.
        for (int i = 0; i < progress.length; i += 2) {
            editor.putInt((String) progress[i], (Integer) progress[i + 1]);
        }
        // commit() writes synchronously, so the values are stored before GameHost is built on the
        // next line.
        editor.commit();
        host = new GameHost();
        host.tapActor("play");
    }

    private List<Actor> named(String name) {
        // Matches the exact name and keeps the order of host.actors(), which bar() relies on to
        // pick a page's segment.
        return host.actors().stream().filter(a -> name.equals(GameHost.name(a))).collect(Collectors.toList());
    }

    private void bar(int page) {
        // Pages count from 1, so page 3 taps the third empty bar segment.
        host.tapActor(named("barempty").get(page - 1));
    }

    /** The page in view once it has slid, checked against the filled bar and, on the grid, the arrows. */
    private int page() {
        // Lets the slide finish; a page read mid-slide would leave a fractional offset and fail
        // the check below.
        host.waitSeconds(0.4);
        float offset;
        if (host.screen() instanceof GameScreen2 grid) {
            offset = grid.rootGroup.getX() / grid.stageWidth;
        } else {
            LevelSelectScreen pages = (LevelSelectScreen) host.screen();
            offset = pages.pageGroup.getX() / pages.pageSpacing;
        }
        // The group moves left one spacing per page, so page 3 sits at -2 spacings: offset -2
        // rounds to -2, and 1 - (-2) gives 3.
        int page = 1 - Math.round(offset);
        // The offset must land within 0.001 of a whole page, which proves the slide has settled.
        assertEquals(1 - page, offset, 0.001);
        // The filled bar must sit exactly on the x of the page-th empty segment.
        assertEquals(GameHost.bounds(named("barempty").get(page - 1))[0], GameHost.bounds(host.find("barfull"))[0], 0);
        if (host.screen() instanceof GameScreen2) {
            // The regex keeps only left, right, leftunpress and rightunpress.
            String arrows = host.actors().stream().map(GameHost::name).filter(n -> n.matches("(left|right)(unpress)?"))
                    .collect(Collectors.joining(" "));
            // Page 1 expects "leftunpress right" and every other page expects "left rightunpress".
            assertEquals(page == 1 ? "leftunpress right" : "left rightunpress", arrows);
        }
        return page;
    }

    /** The actor a touch at the middle of this one reaches. */
    private Actor under(Actor actor) {
        float[] b = GameHost.bounds(actor);
        // Hits the centre, adding half of the third and fourth bounds to the first two.
        return host.stage().hit(b[0] + b[2] / 2, b[1] + b[3] / 2);
    }

    /** The stars lie on the tile of that level. */
    private void assertOn(String level, List<Actor> stars) {
        for (Actor star : stars) {
            // A star lies on a level's tile when a hit at its centre reaches the same actor as a
            // hit at the level label's centre.
            assertSame(under(host.find(level)), under(star));
        }
    }

    private void assertScreen(Class<?> screen) {
        assertEquals(screen, host.screen().getClass());
    }

    @Test
    public void difficultyPagesTurnAndOpenTheGrid() {
        // Progress is 12, 25, 33 and 50 per difficulty; the grid page is stored as 2, yet the grid
        // opens on page 1 further down.
        play("themeEasy", 12, "themeMedium", 25, "themeHard", 33, "themeExtreme", 50, "leverCurrentPage", 2);
        assertEquals(1, page());
        assertNotNull(host.find("12 / 50"));
        // A leftward drag of 300 pixels on the page advances one page.
        host.drag(350, 400, 50, 400);      // on the page
        assertEquals(2, page());
        assertNotNull(host.find("25 / 50"));
        host.drag(400, 620, 100, 620);     // a fling on the background
        assertEquals(3, page());
        assertNotNull(host.find("33 / 50"));
        bar(4);
        assertEquals(4, page());
        assertNotNull(host.find("50 / 50"));
        // Rightward drags go back one page at a time.
        host.drag(100, 620, 400, 620);
        assertEquals(3, page());
        host.drag(130, 400, 430, 400);
        assertEquals(2, page());

        host.tapActor("lv2");
        assertScreen(GameScreen2.class);
        assertEquals(2, GameConfig.difficulty);
        assertNotNull(host.find("medium"));
        // Choosing a difficulty stores its page under themeCurrentPage.
        assertEquals(2, prefs.getInt("themeCurrentPage", 0));
        assertEquals(1, page());
        host.tapActor("back");
        assertScreen(LevelSelectScreen.class);
        // Back returns to the difficulty page that was left.
        assertEquals(2, page());
        host.tapActor("back");
        assertScreen(MenuScreen.class);
    }

    @Test
    public void levelGridShowsProgressTurnsAndOpensLevels() {
        // Medium reaches level 30; levels 2-3 and 2-29 have stored star values of 3 and 2.
        play("themeMedium", 30, "2-3", 3, "2-29", 2);
        bar(2);
        host.tapActor("lv2");
        assertEquals(1, page());
        assertNotNull(host.find("medium"));
        assertNotNull(host.find("30 / 50"));
        // Progress 30 opens every level on page 1, so all 25 tiles are "lv".
        assertEquals(25, named("lv").size());
        assertEquals(3, named("star2").size());
        assertOn("3", named("star2"));
        host.tapActor("right");
        assertEquals(2, page());
        // Page 2 shows 4 open levels (26 to 29), the new level 30 and 20 locked ones (31 to 50).
        assertEquals(4, named("lv").size());
        // The new-level marker lies within 15 pixels of label 30.
        assertEquals(GameHost.bounds(host.find("30"))[0], GameHost.bounds(host.find("lvnew"))[0], 15);
        assertEquals(20, named("lvlocked").size());
        assertOn("29", named("star2"));
        host.tapActor("left");
        assertEquals(1, page());
        host.drag(400, 700, 100, 700);     // a fling on the background
        assertEquals(2, page());
        host.drag(100, 700, 400, 700);
        assertEquals(1, page());
        // A drag that starts on a level tile still turns the page instead of opening the level.
        host.drag(420, 196, 120, 196);     // on level 5
        assertEquals(2, page());
        host.drag(30, 196, 330, 196);      // on level 26
        assertEquals(1, page());
        bar(2);
        assertEquals(2, page());

        host.tapActor("29");
        assertScreen(StartScreen.class);
        assertEquals(29, GameConfig.level);
        // Opening a level stores the grid page under leverCurrentPage.
        assertEquals(2, prefs.getInt("leverCurrentPage", 0));
        host.back();
        assertEquals(2, page());           // the stored page shows first
        host.tapActor("30");
        // The new level also opens, titled with its difficulty and number.
        assertNotNull(host.find("LEVEL:2-30"));
        host.back();
        host.tapActor("back");
        assertScreen(LevelSelectScreen.class);
    }

    @Test
    public void startScreenShowsLevelAndScorePulsesAndAnyTouchStarts() {
        // "1-6-sc" stores the high score of level 1-6; level 1-5 has none, so it shows 0.
        play("themeEasy", 6, "1-6-sc", 1234);
        host.tapActor("lv1");
        host.tapActor("5");
        assertNotNull(host.find("LEVEL:1-5"));
        assertNotNull(host.find("Your high score:0"));
        host.back();
        host.tapActor("6");
        assertNotNull(host.find("LEVEL:1-6"));
        assertNotNull(host.find("Your high score:1234"));
        Actor prompt = host.find("touchtostart");
        int pulses = 0;
        boolean faded = false;
        // 50 steps of 0.05 seconds cover 2.5 seconds of the prompt's pulsing.
        for (int i = 0; i < 50; i++) {     // 2.5 seconds
            host.waitSeconds(0.05);
            boolean now = prompt.getColor().alpha < 0.2f;
            // Counts a pulse only on the step where alpha first drops below 0.2, not on each faded
            // step.
            pulses += now && !faded ? 1 : 0;
            faded = now;
        }
        assertEquals(3, pulses);

        // Each of these actors, and a touch on the background, must start the game.
        String[] actors = {"LEVEL:1-6", "Your high score:1234", "facai", "touchtostart", "bg1"};
        for (int i = 0; i < actors.length; i++) {
            if (i > 0) {
                // From the second round on, leave the game and walk back to level 1-6.
                host.back();
                host.tapActor("main");
                host.tapActor("play");
                host.tapActor("lv1");
                host.tapActor("6");
            }
            if (actors[i].equals("bg1")) {
                // A tap on the background near a corner.
                host.tap(10, 790);
            } else {
                host.tapActor(actors[i]);
            }
            assertScreen(GameScreen.class);
            // The log is never cleared, so the count of play_game events grows by one each round.
            assertEquals(i + 1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                    .filter(log -> log.msg.equals("event play_game {level=1-6}")).count());
        }
    }

    @Test
    public void pagesStopAtTheFirstAndLast() {
        play("themeExtreme", 50);
        // A rightward drag on the first difficulty page changes nothing.
        host.drag(100, 620, 400, 620);
        assertScreen(LevelSelectScreen.class);
        assertEquals(1, page());
        bar(4);
        assertEquals(4, page());
        // A leftward drag on the last page stays on page 4.
        host.drag(400, 620, 100, 620);
        assertScreen(LevelSelectScreen.class);
        assertEquals(4, page());

        host.tapActor("lv4");
        // The grid stays on page 1 for both a rightward drag and a tap on leftunpress.
        host.drag(100, 700, 400, 700);
        host.tapActor("leftunpress");
        assertScreen(GameScreen2.class);
        assertEquals(1, page());
        bar(2);
        assertEquals(2, page());
        host.drag(400, 700, 100, 700);
        // On the grid's page 2, a leftward drag and a tap on rightunpress change nothing.
        host.tapActor("rightunpress");
        assertScreen(GameScreen2.class);
        assertEquals(2, page());
    }

    @Test
    public void lockedLevelDoesNothing() {
        play("themeEasy", 3);
        host.tapActor("lv1");
        // Tapping a locked tile leaves the grid on screen.
        host.tapActor("lvlocked");
        assertScreen(GameScreen2.class);
    }

    @Test
    public void progressHasTwoDigits() {
        // Progress below 10 gets a leading zero: 9 shows as "09 / 50", while 10 shows as "10 /
        // 50".
        play("themeEasy", 9, "themeMedium", 10);
        assertNotNull(host.find("09 / 50"));
        host.tapActor("lv1");
        assertNotNull(host.find("09 / 50"));
        host.tapActor("back");
        bar(2);
        assertNotNull(host.find("10 / 50"));
        host.tapActor("lv2");
        assertNotNull(host.find("10 / 50"));
    }
}
