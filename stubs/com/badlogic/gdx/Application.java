// Stand-in for the engine's Application (the running app as the game sees it); the Android backend implements it.
package com.badlogic.gdx;

public interface Application {
    /** The preferences file with this name. */
    Preferences a(String name);

    /** Logs a message. */
    void b(String tag, String message);

    /** Ends the app. */
    void exit();
}
