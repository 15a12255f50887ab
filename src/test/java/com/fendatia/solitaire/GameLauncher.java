package com.fendatia.solitaire;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Starts the game under Robolectric and plays the steps of the file named by -Dsteps, one a line:
 * "tap X Y" (screen pixels), "drag X1 Y1 X2 Y2", "back", "wait SECONDS" ('#' starts a comment).
 * Without a file it waits a few seconds. After each step it prints what the screen shows.
 * Run: mvn -B -q test -Dtest=GameLauncher -Dsteps=src/test/resources/steps/menu.txt
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void run() throws Exception {
        // Logs written before the stream is set are printed first, so none are lost.
        ShadowLog.getLogs().forEach(log -> System.out.println(log.tag + ": " + log.msg));
        // From here on, log lines go straight to standard output.
        ShadowLog.stream = System.out;
        GameHost host = new GameHost();
        System.out.print(host.describe());
        String steps = System.getProperty("steps", "");
        // With no file, a single three-second wait still lets the menu be printed.
        List<String> lines = steps.isEmpty() ? List.of("wait 3") : Files.readAllLines(Paths.get(steps));
        for (String line : lines) {
            // A '#' anywhere drops the rest of the line; blank and comment-only lines give an
            // empty first word.
            String[] word = line.replaceAll("#.*", "").trim().split("\\s+");
            switch (word[0]) {
                case "tap" -> host.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
                case "drag" -> host.drag(Float.parseFloat(word[1]), Float.parseFloat(word[2]),
                        Float.parseFloat(word[3]), Float.parseFloat(word[4]));
                case "back" -> host.back();
                case "wait" -> host.waitSeconds(Double.parseDouble(word[1]));
                default -> {
                    // Unknown and empty lines are skipped without echoing the line or dumping the
                    // screen.
                    continue;
                }
            }
            System.out.println("> " + line.trim());
            // Stops once the activity is finishing, for example after quitting from the dialog.
            if (host.activity.isFinishing()) {
                System.out.println("activity finished");
                return;
            }
            System.out.print(host.describe());
        }
    }
}
