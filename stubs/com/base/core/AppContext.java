// Stand-in for the base library's application holder: keeps the Application and hands out its font manager and audio extension.
package com.base.core;

public class AppContext {
    private static c.b.a.a_2 instance;

    private final c.b.a.b_2 app;

    public AppContext(c.b.a.b_2 app) {
        this.app = app;
    }

    public static void a(c.b.a.b_2 app) {
        instance = new c.b.a.a_2(app);
    }

    public static c.b.a.a_2 e() {
        return instance;
    }

    public static c.b.a.a_2 getInstance() {
        return instance;
    }

    public c.b.a.b_2 a() {
        return app;
    }

    public c.b.a.c_2 b() {
        return app.b();
    }

    public c.b.a.c_2 getFontManager() {
        return b();
    }

    public String c() {
        return app.c();
    }
}
