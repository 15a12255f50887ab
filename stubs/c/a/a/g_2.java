// Stand-in for the engine's Gdx (static access to the running app's parts), set by the Android backend.
package c.a.a;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;

public class g_2 {
    public static Application a;
    public static Graphics b;
    public static Input d;
    public static Files e;
    public static GL20 g;
}
