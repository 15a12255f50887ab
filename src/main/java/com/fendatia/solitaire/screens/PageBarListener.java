/*
 * Listener on each empty page bar: its five-argument a moves the LevelSelectScreen straight to
 * pageIndex and slides pageGroup by the matching distance.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.fendatia.solitaire.util.ActorSlider;

class PageBarListener extends InputListener {
    final LevelSelectScreen screen;
    final int pageIndex;

    PageBarListener(LevelSelectScreen screen, int pageIndex) {
        this.screen = screen;
        this.pageIndex = pageIndex;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        // diff must be computed before currentPage is overwritten. Going from page 1 to bar 3 with
        // a spacing of 360 gives -720, two pages in the same negative direction a forward fling
        // uses. Tapping the current page's bar gives 0.
        float diff = (screen.currentPage - pageIndex) * screen.pageSpacing;
        screen.currentPage = pageIndex;
        ActorSlider.slide(screen.pageGroup, diff);
        return super.a(event, x, y, pointer, button);
    }
}
