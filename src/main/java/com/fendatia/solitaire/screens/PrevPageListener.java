/*
 * Takes one from GameScreen2's currentPage with no bound check, passes rootGroup and +stageWidth
 * to ActorSlider.slide, and returns the superclass handler's result.
 */
package com.fendatia.solitaire.screens;

import com.fendatia.solitaire.util.ActorSlider;

class PrevPageListener extends c.a.a.h.a.h{
    final GameScreen2 screen;

    PrevPageListener(GameScreen2 screen){
        this.screen = screen;
    }
    @Override
    public boolean a(c.a.a.h.a.f_2 event, float x, float y, int pointer, int button) {
        screen.currentPage--;
        ActorSlider.slide(screen.rootGroup, screen.stageWidth);
        return super.a(event, x, y, pointer, button);
    }
}
