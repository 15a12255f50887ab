/*
 * Plays levels through GameHost taps and checks board layout, which tiles are free, the clock, the
 * hint countdown, reshuffles, help and pause dialogs, win and loss dialogs with scores and stored
 * progress, moving on to the next level, and when interstitials show. A test controls the board by
 * putting a layout string into GameConfig.levelLayouts before the level opens. Tiles are found by
 * three-digit region names, sounds by their assets' play counts and ads by log lines. open() walks
 * the whole menu path; host is kept across calls within a test, so later games come through
 * toMenu() or retry.
 */
package com.fendatia.solitaire.screens;

import static org.junit.Assert.*;

import android.app.Instrumentation;
import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fendatia.solitaire.GameHost;
import com.fendatia.solitaire.ScreenManager;
import com.fendatia.solitaire.board.TileBoard;
import com.fendatia.solitaire.config.GameConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/** Playing a level through the screens: board, clock, hints, reshuffles, help, pause, win, lose and ads. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
    /** Ten on a 7 x 7 grid: 111.111 in row 1 under two tiles of layer 1 (on its 3rd and 6th), 11 in row 3. */
    private static final String BOARD = layout(7, 0, 1, 0, 0, 1, 1, 0, 1, 2, 0, 1, 4, 0, 1, 5, 0, 1, 6, 0, 3, 0, 0, 3, 1, 1, 1, 2, 1, 1, 5);
    /** One full row of eight: only its two ends are free. */
    private static final String ROW = layout(8, 0, 0, 0, 0, 0, 1, 0, 0, 2, 0, 0, 3, 0, 0, 4, 0, 0, 5, 0, 0, 6, 0, 0, 7);
    /** Two tiles stacked: the last pair cannot be matched. */
    private static final String STACK2 = layout(7, 0, 3, 3, 1, 3, 3);
    /** A single tile and a stack of three. */
    private static final String STACK3 = layout(7, 0, 3, 0, 0, 3, 3, 1, 3, 3, 2, 3, 3);
    /** Four tiles stacked: no deal frees a second tile. */
    private static final String STACK4 = layout(7, 0, 3, 3, 1, 3, 3, 2, 3, 3, 3, 3, 3);
    /** Eight free tiles (level 1-1's own shape). */
    private static final String FREE8 = layout(7, 0, 2, 0, 0, 2, 2, 0, 2, 4, 0, 2, 6, 0, 4, 0, 0, 4, 2, 0, 4, 4, 0, 4, 6);

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
    /**
     * Created lazily by open() or finish(), so each test plays within one app session.
     */
    private GameHost host;
    /**
     * The current game screen, taken again on each open().
     */
    private GameScreen game;

    /** An n x n layout of four layers with a tile on each (layer, row, column). */
    private static String layout(int n, int... cells) {
        // Four layers of n x n cells flattened layer by layer, then row, then column, every cell
        // starting empty.
        char[] map = "0".repeat(4 * n * n).toCharArray();
        for (int i = 0; i < cells.length; i += 3) {
            // Index is (layer * n + row) * n + column; e.g. n 7, layer 1, row 1, column 2 gives (7
            // + 1) * 7 + 2 = 58.
            map[(cells[i] * n + cells[i + 1]) * n + cells[i + 2]] = '1';
        }
        return new String(map);
    }

    @Before
    public void helpSeen() {
        // Marks in-game help as seen before every test, so games start without help dialogs unless
        // a test removes the flag.
        prefs.edit().putBoolean("helpdialog", true).commit();
    }

    /** Starts the app if needed, then menu -> play -> difficulty page -> level grid -> start screen -> level difficulty-level. */
    private void open(int difficulty, int level, String layout) {
        if (host == null) {
            host = new GameHost();
        }
        if (layout != null) {
            // The key joins difficulty and level with no separator, e.g. 1 and 1 give "11", 4 and
            // 21 give "421".
            GameConfig.levelLayouts.put("" + difficulty + level, layout);
        }
        host.tapActor("play");
        if (difficulty > 1) {
            // Other difficulty pages are reached by tapping the (difficulty - 1)th "barempty"
            // image in stage order, e.g. index 3 for difficulty 4, then waiting for the page to
            // change.
            host.tapActor(host.actors().stream().filter(a -> GameHost.name(a).equals("barempty")).toList().get(difficulty - 1));
            host.waitSeconds(0.5);
        }
        host.tapActor("lv" + difficulty);
        // Levels 26 to 50 are on the grid's second page, reached with the right arrow.
        if (level > 25) {
            host.tapActor("right");
            host.waitSeconds(0.5);
        }
        host.tapActor("" + level);
        host.tapActor("touchtostart");
        // Assumes touchtostart leads straight to the game screen; the cast fails otherwise.
        game = (GameScreen) host.screen();
    }

    /** Pause dialog -> main: back to the menu. */
    private void toMenu() {
        host.tapActor("pausebt");
        host.tapActor("main");
        assertTrue(host.screen() instanceof MenuScreen);
    }

    /** Tile actors in stage order, which is the layout's order (layer, row, column). */
    private List<Actor> tiles() {
        // Tiles are picked by class and by a three-digit region name, which leaves out every other
        // image.
        return host.actors().stream().filter(a -> a instanceof c.a.a.h.a.b.j && GameHost.name(a).matches("\\d{3}")).toList();
    }

    private static String name(Actor actor) {
        return GameHost.name(actor);
    }

    private String label(String pattern) {
        // The first label in stage order whose text matches; null when none.
        return host.actors().stream().map(GameHost::name).filter(n -> n.matches(pattern)).findFirst().orElse(null);
    }

    private String clock() {
        // Matches text such as "02 : 00".
        return label("\\d\\d : \\d\\d");
    }

    private String countdown() {
        // Matches text such as "+100".
        return label("\\+\\d+");
    }

    /** The open dialog's region name followed by its children's names. */
    private List<String> dialog() {
        // Empty when no dialog is set or its image is no longer on stage, so a closed dialog still
        // held in the field reads as none.
        return game.dialog == null || host.find(name(game.dialog)) == null ? List.of()
                : Stream.concat(Stream.of(name(game.dialog)), game.dialog.getChildren().stream().map(GameHost::name)).toList();
    }

    /** Taps a pair of free tiles of equal face, found by name, n times. */
    private void clearPairs(int n) {
        for (int k = 0; k < n; k++) {
            List<Actor> t = tiles();
            // Takes the first tile in stage order whose face appears more than once and then its
            // first twin; it does not check freedom, so it relies on that pair being free.
            Actor a = t.stream().filter(x -> t.stream().filter(y -> name(y).equals(name(x))).count() > 1).findFirst().get();
            host.tapActor(a);
            host.tapActor(t.stream().filter(y -> y != a && name(y).equals(name(a))).findFirst().get());
            // The wait lets the matched pair leave the stage before the next search.
            host.waitSeconds(0.5);
        }
    }

    /** Clears the last pair just after the clock turned to the given seconds, then waits for the dialog. */
    private void finishAt(int seconds) {
        // Polls every 50 ms, so the last pair is cleared within one poll of the clock reaching the
        // given seconds.
        while (game.gameLogic.getTimeLeft() > seconds) {
            host.waitSeconds(0.05);
        }
        clearPairs(1);
        host.waitSeconds(0.5);
    }

    private int plays(String sound) throws Exception {
        // ScreenManager's assets field is private and is read by reflection from the screen's
        // manager.
        Field assets = ScreenManager.class.getDeclaredField("assets");
        assets.setAccessible(true);
        return ((c.a.a.a.e_2) assets.get(game.solitaire)).a("musics/" + sound + ".ogg", c.a.a.b.b_2.class).getPlayCount();
    }

    private long adLogs(String message) {
        // Prefix match, so "interstitial shown" also counts "interstitial shown and closed".
        return ShadowLog.getLogsForTag("AdMob").stream().filter(l -> l.msg.startsWith(message)).count();
    }

    private void tapUncovered(Actor tile) {
        float[] b = GameHost.bounds(tile);
        // Taps 2 px inside the tile's bottom-right corner in stage coordinates; an upper layer
        // sits 6 left and 6 up, so this corner stays uncovered and the tap hits this tile rather
        // than the one above.
        host.tap(host.screenX(b[0] + b[2] - 2), host.screenY(b[1] + 2));
    }

    @Test
    public void boardLaysOutLayersSelectsMatchesAndRejectsBlockedTiles() throws Exception {
        open(1, 1, BOARD);
        List<Actor> t = tiles();
        assertEquals(10, t.size());
        int[][] cells = {{0, 1, 0}, {0, 1, 1}, {0, 1, 2}, {0, 1, 4}, {0, 1, 5}, {0, 1, 6}, {0, 3, 0}, {0, 3, 1}, {1, 1, 2}, {1, 1, 5}};
        // Expected offsets from tile 0: x is column times width less 6 per layer; y falls one
        // height per row and rises 6 per layer, e.g. cell {1, 1, 2} lies at 2w - 6 across and +6
        // up.
        float w = t.get(0).A();
        float h = t.get(0).o();
        for (int i = 0; i < cells.length; i++) {
            assertEquals(cells[i][2] * w - 6 * cells[i][0], t.get(i).getX() - t.get(0).getX(), 0.01);
            assertEquals(-(cells[i][1] - 1) * h + 6 * cells[i][0], t.get(i).getY() - t.get(0).getY(), 0.01);
        }
        // Counts are read first, so only this test's taps are measured.
        int invalid = plays("select_invalid");
        int select = plays("select");
        // Tile 1 has neighbours on both sides and is rejected; its alpha also drops below 1.
        host.tapActor(t.get(1));
        assertEquals(invalid + 1, plays("select_invalid"));
        assertTrue(t.get(1).getColor().alpha < 1);
        tapUncovered(t.get(2)); // covered
        tapUncovered(t.get(4)); // covered and blocked sideways
        assertEquals(invalid + 3, plays("select_invalid"));
        // The product is 1 only if both tiles stayed fully opaque after their rejected taps.
        assertEquals(1, t.get(2).getColor().alpha * t.get(4).getColor().alpha, 0);
        assertEquals(select, plays("select"));

        Actor a = null;
        Actor b = null;
        int[] free = {0, 3, 5, 6, 7, 8, 9}; // seven of ten: two share a face
        // The last matching pair found is kept.
        for (int i : free) {
            for (int j : free) {
                if (i < j && name(t.get(i)).equals(name(t.get(j)))) {
                    a = t.get(i);
                    b = t.get(j);
                }
            }
        }
        host.tapActor(a);
        assertEquals(select + 1, plays("select"));
        // A second tap on a deselects it, so b is then selected alone and nothing is removed until
        // a is tapped again.
        host.tapActor(a);
        host.tapActor(b);
        host.waitSeconds(0.5);
        assertEquals(10, tiles().size());
        host.tapActor(a);
        host.waitSeconds(0.5);
        assertEquals(8, tiles().size());
        assertFalse(tiles().contains(a) || tiles().contains(b));
        // A match made while the hint countdown is still running shows 100 points.
        assertNotNull(host.find("100"));
    }

    @Test
    public void freeTilesAreThoseUncoveredAtAnEdgeOrBesideAGap() throws Exception {
        // row 0 full (its first tile covered), a covered single in row 3, two side by side in row 5
        open(1, 1, layout(7, 0, 0, 0, 0, 0, 1, 0, 0, 2, 0, 0, 3, 0, 0, 4, 0, 0, 5, 0, 0, 6, 0, 3, 2, 0, 5, 3, 0, 5, 4, 1, 0, 0, 1, 3, 2));
        List<Actor> t = tiles();
        StringBuilder free = new StringBuilder();
        // Each tile is tapped at its uncovered corner; a free one plays no invalid sound and is
        // tapped again to deselect it before the next.
        for (Actor tile : t) {
            int invalid = plays("select_invalid");
            tapUncovered(tile);
            if (plays("select_invalid") == invalid) {
                free.append(t.indexOf(tile)).append(' ');
                tapUncovered(tile);
            }
        }
        assertEquals("6 8 9 10 11 ", free.toString()); // row 0's right end, both in row 5, both of layer 1
    }

    @Test
    public void clockStartsAt121Or181AndCountsDownEachSecond() {
        // Extreme progress is seeded at 21 so level 4-21 can be opened later.
        prefs.edit().putInt("themeExtreme", 21).commit();
        open(1, 1, null);
        assertEquals("02 : 00", clock()); // 121, less the second counted at once
        host.waitSeconds(1);
        assertEquals("01 : 59", clock());
        host.waitSeconds(55);
        assertEquals("01 : 04", clock());
        toMenu();
        open(4, 21, null);
        // Level 4-21 starts from 181 seconds, shown as three minutes.
        assertEquals("03 : 00", clock());
    }

    @Test
    public void hintCountdownColoursAMoveAtZeroWhichThenScoresFifty() {
        open(1, 1, null);
        assertEquals("+100", countdown());
        // After 13 s the countdown reads +0 and one matching pair is tinted, its green channel set
        // to 0.65.
        host.waitSeconds(13);
        assertEquals("+0", countdown());
        List<Actor> hinted = tiles().stream().filter(a -> a.getColor().green == 0.65f).toList();
        assertEquals(2, hinted.size());
        assertEquals(name(hinted.get(0)), name(hinted.get(1)));
        // While a move exists the reshuffle image does not pulse; its scale stays 1 for 1.3 s.
        for (int i = 0; i < 13; i++) {
            host.waitSeconds(0.1);
            assertEquals(1, game.resetImage.getScaleX(), 0);
        }
        host.tapActor(hinted.get(0));
        host.tapActor(hinted.get(1));
        // Matching the tinted pair after the countdown shows 50 points.
        assertNotNull(host.find("50"));
    }

    @Test
    public void reshufflePulsesWithoutMovesAndDealsAgainThreeTimes() {
        host = new GameHost();
        for (String shipped : GameConfig.levelLayouts.values()) { // no deal frees a lone four-high stack
            // The side comes from the length of 4n², e.g. 196 characters give n 7 and 49 cells, a
            // cell's four layers lying 49 apart.
            int n = (int) Math.sqrt(shipped.length() / 4), cells = n * n;
            for (int cell = 0; cell < cells; cell++) {
                int high = 0;
                for (int layer = 0; layer < 4; layer++) {
                    high += shipped.charAt(cell + layer * cells) == '0' ? 0 : 1;
                }
                assertTrue(high < 4);
            }
        }
        open(1, 1, ROW);
        // Retries while the two free ends share a face, so play starts with no move; more than 30
        // retries fails the test.
        for (int retries = 0; name(tiles().get(0)).equals(name(tiles().get(7))); retries++) {
            assertTrue(retries < 30);
            host.tapActor("pausebt");
            host.tapActor("retry");
        }
        // With no move, 13 s later the reshuffle image pulses, peaking at scale 1.08.
        host.waitSeconds(13);
        float pulse = 1;
        for (int i = 0; i < 13; i++) {
            host.waitSeconds(0.1);
            pulse = Math.max(pulse, game.resetImage.getScaleX());
        }
        assertEquals(1.08f, pulse, 0.001);
        List<Actor> before = tiles();
        // Each reset deals the same faces onto the same positions and makes the two free ends
        // match; hintLabel shows the reshuffles left, 2 then 1 then 0.
        for (int left = 2; left >= 0; left--) {
            host.tapActor("reset");
            List<Actor> t = tiles();
            assertEquals(before.stream().map(GameHost::name).sorted().toList(), t.stream().map(GameHost::name).sorted().toList());
            for (int i = 0; i < 8; i++) {
                assertEquals(before.get(i).getX(), t.get(i).getX(), 0.01);
                assertEquals(before.get(i).getY(), t.get(i).getY(), 0.01);
            }
            assertEquals(name(t.get(0)), name(t.get(7)));
            assertEquals("" + left, name(game.hintLabel));
        }
        // With none left, the reset image is replaced by unreset.
        assertNotNull(host.find("unreset"));
        assertNull(host.find("reset"));
    }

    @Test
    public void helpDialogsFreezeTheGameAndIgnoreBackUntilTappedThrough() {
        // Removing the flag brings both help dialogs back for this game.
        prefs.edit().remove("helpdialog").commit();
        open(1, 1, null);
        for (String help : new String[] {"helpingame2", "helpingame1"}) {
            assertNotNull(host.find(help));
            host.back();
            // While help is open back does nothing, the clock and countdown stay at their start
            // values and the flag is not yet stored.
            host.waitSeconds(3);
            assertNull(host.find("pause"));
            assertEquals("02 : 01", clock());
            assertEquals("+100", countdown());
            assertFalse(prefs.contains("helpdialog"));
            host.tapActor(help);
            assertNull(host.find(help));
        }
        assertTrue(prefs.getBoolean("helpdialog", false));
        host.waitSeconds(3);
        assertNotEquals("02 : 01", clock());
        assertNotEquals("+100", countdown());
        // Back now opens pause, and retry restarts without help since the flag is stored.
        host.back();
        host.tapActor("retry");
        host.waitSeconds(1);
        assertNull(host.find("helpingame2"));
    }

    @Test
    public void pauseStopsTheClockAndItsDialogResumesRetriesOrLeaves() {
        open(1, 1, null);
        host.waitSeconds(3);
        host.tapActor("pausebt");
        assertNotNull(host.find("pause"));
        String clock = clock();
        String countdown = countdown();
        host.waitSeconds(3);
        assertEquals(clock, clock());
        assertEquals(countdown, countdown());
        host.tapActor("resume");
        assertNull(host.find("pause"));
        // More than a second, so at least one clock tick is due.
        host.waitSeconds(1.1);
        assertNotEquals(clock, clock());

        host.back();
        assertNotNull(host.find("pause"));
        clock = clock();
        host.waitSeconds(3);
        assertEquals(clock, clock());
        // Retry builds a new board and new tile actors and resets the clock.
        TileBoard board = game.gameLogic;
        List<Actor> tiles = tiles();
        host.tapActor("retry");
        assertNull(host.find("pause"));
        assertNotSame(board, game.gameLogic);
        assertEquals("02 : 00", clock());
        assertTrue(Collections.disjoint(tiles, tiles()));
        assertEquals(8, tiles().size());

        // Pausing and resuming the activity as Android would shows the pause dialog, and the clock
        // stays stopped behind it.
        Instrumentation android = ReflectionHelpers.getField(host.activity, "mInstrumentation");
        android.callActivityOnPause(host.activity);
        android.callActivityOnResume(host.activity);
        assertNotNull(host.find("pause"));
        clock = clock();
        host.waitSeconds(3);
        assertEquals(clock, clock());
        host.tapActor("main");
        assertTrue(host.screen() instanceof MenuScreen);
    }

    @Test
    public void winShowsScoreStarsAndNewBestAndSavesOnlyWhatIsBeaten() {
        open(1, 1, null);
        // Level 1-1's board has eight tiles, so three pairs leave the last one for finishAt.
        clearPairs(3);
        // 110 s left is 1 min 50 s: 4 × 100 + 3 × 1000 + 1000 + 50 × 10 = 4900.
        finishAt(110);
        List<String> dialog = dialog();
        assertEquals("complete", dialog.get(0));
        assertTrue(dialog.contains("4900")); // 4 pairs, 1000 a reshuffle left, 1000 a minute and 10 a second left
        assertEquals(3, Collections.frequency(dialog, "star1"));
        assertTrue(dialog.contains("new"));
        // Best score and stars are stored under "1-1-sc" and "1-1", and easy progress rises to 2.
        assertEquals(4900, prefs.getInt("1-1-sc", 0));
        assertEquals(3, prefs.getInt("1-1", 0));
        assertEquals(2, prefs.getInt("themeEasy", 0));

        host.tapActor("retry");
        assertEquals(List.of(), dialog());
        assertEquals("02 : 00", clock());
        clearPairs(3);
        // 80 s left: 3 × 100 + 50 + 3000 + 1000 + 20 × 10 = 4550.
        finishAt(80);
        dialog = dialog();
        assertTrue(dialog.contains("4550")); // the last pair, found by the hint, scores 50
        assertEquals(2, Collections.frequency(dialog, "star1"));
        assertFalse(dialog.contains("new"));
        // A lower score leaves the stored best, stars and progress unchanged.
        assertEquals(4900, prefs.getInt("1-1-sc", 0));
        assertEquals(3, prefs.getInt("1-1", 0));
        assertEquals(2, prefs.getInt("themeEasy", 0));

        // Resume on the complete dialog opens the next level, level 2, with 30 tiles and a fresh
        // clock.
        host.tapActor("resume");
        assertEquals(List.of(), dialog());
        assertEquals(2, GameConfig.level);
        assertEquals(30, tiles().size());
        assertEquals("02 : 00", clock());
    }

    @Test
    public void starsForZoomOneChangeAtNinetyAndSixtySecondsLeft() {
        open(1, 1, null);
        // Each case is seconds left at the last match and stars expected; the last one leaves for
        // the menu.
        int[][] cases = {{90, 3}, {89, 2}, {60, 2}, {59, 1}};
        for (int[] c : cases) {
            clearPairs(3);
            finishAt(c[0]);
            assertEquals("left " + c[0], c[1], Collections.frequency(dialog(), "star1"));
            host.tapActor(c[0] == 59 ? "main" : "retry");
        }
        assertTrue(host.screen() instanceof MenuScreen);
    }

    @Test
    public void nextLevelGoesOnToPageTwoTheNextZoomAndBackToTheFirst() {
        // Progress of 50 opens level 50 on easy and extreme.
        prefs.edit().putInt("themeEasy", 50).putInt("themeExtreme", 50).commit();
        // Each row: difficulty and level played, expected next difficulty and level, stored level
        // page, tile count of the next board.
        int[][] cases = {{1, 25, 1, 26, 2, 48}, {1, 50, 2, 1, 1, 62}, {4, 50, 1, 1, 1, 8}};
        for (int[] c : cases) {
            if (host != null) {
                toMenu();
            }
            open(c[0], c[1], FREE8);
            clearPairs(4);
            host.waitSeconds(0.5);
            host.tapActor("resume");
            assertEquals(c[2] + "-" + c[3], game.getLevelKey());
            assertEquals(c[4], prefs.getInt("leverCurrentPage", 0));
            assertEquals(c[5], tiles().size());
        }
        assertEquals(1, prefs.getInt("themeCurrentPage", 0));
        assertEquals(3, prefs.getInt("themeMedium", 0)); // easy is complete: first wins raise medium
        assertEquals(50, prefs.getInt("themeExtreme", 0));
    }

    @Test
    public void loseWhenTimeRunsOutShowsScoreAndRetryReplays() {
        open(1, 1, null);
        clearPairs(1);
        // 121 s runs the clock to zero; the one pair cleared gives the score of 100.
        host.waitSeconds(121);
        assertEquals("00 : 00", clock());
        List<String> dialog = dialog();
        assertEquals("gameover", dialog.get(0));
        assertTrue(dialog.contains("100"));
        host.tapActor("retry");
        assertEquals(List.of(), dialog());
        assertEquals("02 : 00", clock());
        assertEquals(8, tiles().size());
    }

    @Test
    public void loseWhenTheLastPairIsBlockedOrNoMoveAndNoReshuffleIsLeft() {
        // Two stacked tiles: only the top is free, so the game ends within 4 s.
        open(1, 1, STACK2);
        host.waitSeconds(4);
        assertEquals("gameover", dialog().get(0));
        host.tapActor("main");
        assertTrue(host.screen() instanceof MenuScreen);

        open(1, 1, STACK3);
        // Uses up all three reshuffles while a move is still there.
        for (int i = 0; i < 3; i++) {
            host.tapActor("reset");
        }
        host.waitSeconds(4);
        assertEquals(List.of(), dialog()); // a move is left
        // Tile 3 is the stack's top and tile 0 the single, the last move left.
        host.tapActor(tiles().get(3));
        host.tapActor(tiles().get(0));
        host.waitSeconds(0.5);
        assertEquals(2, tiles().size());
        assertEquals(List.of(), dialog());
        // The remaining two are stacked, so the loss follows.
        host.waitSeconds(4);
        assertEquals("gameover", dialog().get(0));
        host.tapActor("main");

        open(1, 1, STACK4);
        for (int i = 0; i < 3; i++) {
            host.tapActor("reset"); // each deal ends though none gives a move
        }
        assertEquals(4, tiles().size());
        host.waitSeconds(4);
        assertEquals("gameover", dialog().get(0));
    }

    /** Ends a game (a win on eight free tiles or a loss on a blocked pair) as the given count; true if an ad showed. */
    private boolean finish(boolean win, int count) {
        // Stores the previous count so this game raises it to the given one.
        prefs.edit().putInt("daygamecomplete", count - 1).commit();
        String layout = win ? FREE8 : STACK2;
        if (host == null) {
            open(1, 1, layout);
        } else {
            // Later games swap the layout and restart with retry rather than walking the menu
            // again.
            GameConfig.levelLayouts.put("11", layout);
            host.tapActor("retry");
        }
        long shown = adLogs("interstitial shown");
        // A loss on two stacked tiles needs no taps; the game ends by itself.
        clearPairs(win ? 4 : 0);
        host.waitSeconds(4);
        assertEquals(win ? "complete" : "gameover", dialog().get(0));
        assertEquals(count, prefs.getInt("daygamecomplete", 0));
        return adLogs("interstitial shown") > shown;
    }

    @Test
    public void finishedGamesCountAndTheFourthLossShowsAnAdThenLoadsTheNext() {
        assertTrue(finish(false, 4));
        List<String> log = ShadowLog.getLogsForTag("AdMob").stream().map(l -> l.msg).toList();
        assertTrue(log.toString(), log.indexOf("interstitial shown and closed") < log.lastIndexOf("interstitial loaded"));
        // One load at start, one after the shown ad closes.
        assertEquals(2, adLogs("interstitial load asked"));
        assertFalse(finish(false, 5));
    }

    @Test
    public void adScheduleChangesAtTenAndThirtyGames() {
        // Each case is win (1) or loss (0), the finished-games count, and whether an ad is
        // expected (1).
        int[][] cases = {{1, 9, 0}, {1, 10, 0}, {1, 12, 1}, {0, 9, 0}, {0, 15, 1}, {1, 30, 0}, {1, 32, 1}, {0, 32, 1}, {0, 33, 0}};
        for (int[] c : cases) {
            assertEquals((c[0] == 1 ? "win " : "loss ") + c[1], c[2] == 1, finish(c[0] == 1, c[1]));
        }
    }
}
