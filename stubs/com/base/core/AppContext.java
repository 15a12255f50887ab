// Stand-in for the base library's application holder: keeps the Application and hands out its font manager and audio extension.
package com.base.core;

public class AppContext {
    private static AppContext instance;

    private final c.b.a.b_2 app;

    public AppContext(c.b.a.b_2 app) {
        this.app = app;
    }

    public static void a(c.b.a.b_2 app) {
        instance = new AppContext(app);
    }

    public static AppContext e() {
        return instance;
    }

    public static AppContext getInstance() {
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
