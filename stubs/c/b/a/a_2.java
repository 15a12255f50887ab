// Stand-in for the base library's application holder under its obfuscated name; everything is in com.base.core.AppContext.
package c.b.a;

public class a_2 extends com.base.core.AppContext {
    public a_2(b_2 app) {
        super(app);
    }
}
