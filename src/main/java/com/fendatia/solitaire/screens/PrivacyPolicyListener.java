/*
 * On touch, passes a fixed privacy policy address string to menu.app.b and returns false without
 * calling the superclass handler.
 */
package com.fendatia.solitaire.screens;

class PrivacyPolicyListener extends c.a.a.h.a.h{
    final MenuScreen menu;

    PrivacyPolicyListener(MenuScreen menu){
        this.menu = menu;
    }
    @Override
    public boolean a(c.a.a.h.a.f_2 event, float x, float y, int pointer, int button) {
        menu.app.b("http://tile-game.example/privacy_policy.html");

        return false;
    }
}
