/*
 * Final subclass of a_2 that adds no fields or methods of its own.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.utils.c.a_2;

final class GameViewport extends a_2 {
}
