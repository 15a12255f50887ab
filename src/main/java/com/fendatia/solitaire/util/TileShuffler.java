/*
 * Places each list value into a random free slot of a new array.
 */
package com.fendatia.solitaire.util;

import java.util.ArrayList;

/**
 * Utility class for shuffling tiles
 * 
 * 
 */
public class TileShuffler {

	public static int[] shuffle(ArrayList<Integer> itemlist) {
		int length = itemlist.size();
		int[] shuffled = new int[length];

		int slot;
		for (int i = 0; i < shuffled.length; i++) {
			// Slots still holding 0 count as free; retries continue until one is found.
			do {
				slot = (int) (Math.random() * shuffled.length);
			} while (shuffled[slot] != 0);

			shuffled[slot] = itemlist.get(i);
		}
		return shuffled;

	}
}
