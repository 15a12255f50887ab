/*
 * Handler for the quit dialog's yes button. It writes daygamecomplete as 0 through preferences.b
 * on the "config" preferences, flushes them, then calls finish on the dialog's platform.
 */
package com.fendatia.solitaire.screens;

import c.a.a.h.a.f_2;
import c.a.a.h.a.h;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

class QuitConfirmListener
    extends h
{
    final QuitDialogScreen screen;

    QuitConfirmListener(QuitDialogScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        Preferences preferences = Gdx.a.a("config");
        preferences.b("daygamecomplete", 0);
        preferences.flush();

        // Runs after flush, so the value is already written when finish is called.
        this.screen.platform.finish();

        return super.a(event, x, y, pointer, button);
    }
}
