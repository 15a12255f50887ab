package com.fendatia.solitaire.util;

import java.util.ArrayList;

/**
 * Utility class for shuffling tiles
 * 
 * 
 */
public class TileShuffler {

	/**
	 * Puts each item in a random free slot. 0 marks a free slot, so items must be non-zero. An
	 * empty list gives an empty array.
	 */
	public static int[] shuffle(ArrayList<Integer> itemlist) {
		int length = itemlist.size();
		int[] tmpArray = new int[length];

		int temp = -1;
		for (int i = 0; i < tmpArray.length; i++) {
			do {
				temp = (int) (Math.random() * tmpArray.length);
			} while (tmpArray[temp] != 0);

			tmpArray[temp] = itemlist.get(i);
		}
		return tmpArray;

	}
}
