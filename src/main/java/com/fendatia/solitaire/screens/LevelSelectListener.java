/*
 * Tapping a page bar jumps to its page: the shift is (currentPage - page) * stageWidth.
 */
package com.fendatia.solitaire.screens;

import com.fendatia.solitaire.util.ActorSlider;

class LevelSelectListener extends c.a.a.h.a.h{
    final GameScreen2 screen;
    final int page;

    LevelSelectListener(GameScreen2 screen, int page){
        this.screen = screen;
        this.page = page;
    }
    @Override
    public boolean a(c.a.a.h.a.f_2 event, float x, float y, int pointer, int button) {
        // For example, from page 2 a tap on bar 1 gives (2-1)*stageWidth = +stageWidth; tapping
        // the current page's bar gives 0.
        float slideX = (screen.currentPage - page)*screen.stageWidth;
        screen.currentPage = page;
        ActorSlider.slide(screen.rootGroup, slideX);
        return super.a(event, x, y, pointer, button);
    }
}
