// Stand-in for the engine's Color: four float components; the constants are shared and are never changed.
package c.a.a.e;

public class b_2 {
    /** white */
    public static final b_2 a = new b_2(1f, 1f, 1f, 1f);
    /** black */
    public static final b_2 b = new b_2(0f, 0f, 0f, 1f);
    /** orange, colours the hint tiles */
    public static final b_2 o = new b_2(1f, 0.65f, 0f, 1f);
    /** yellow, a label colour */
    public static final b_2 w = new b_2(1f, 1f, 0f, 1f);

    public float red;
    public float green;
    public float blue;
    public float alpha;

    public b_2(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public b_2(b_2 color) {
        set(color);
    }

    public void set(b_2 color) {
        red = color.red;
        green = color.green;
        blue = color.blue;
        alpha = color.alpha;
    }

    @Override
    public String toString() {
        // Prints four floats, whereas libGDX's Color prints an rrggbbaa hex string.
        return "(" + red + ", " + green + ", " + blue + ", " + alpha + ")";
    }
}
