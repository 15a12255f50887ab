// Stand-in for the base library's host interface (implemented by GameActivity): screen size, interstitial, web page, finish.
package com.base.core;

public interface BaseGame {
    int h();

    int i();

    void j();

    void b(String url);

    void finish();

    default int getWidth() {
        return h();
    }

    default int getHeight() {
        return i();
    }

    default void showAd() {
        j();
    }
}
