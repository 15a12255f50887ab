// Stand-in for the base library's font manager interface: makes a BitmapFont from a TTF asset.
package c.b.a;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public interface c_2 {
    BitmapFont a(String ttfPath, int size, String characters, boolean flag1, boolean flag2);

    default BitmapFont createFont(String ttfPath, int size, String characters, boolean flag1, boolean flag2) {
        return a(ttfPath, size, characters, flag1, flag2);
    }
}
