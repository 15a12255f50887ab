/*
 * Turns an array of tile indices into a same-length array of new j objects. Each is built from the
 * atlas entry whose name is the index written as three digits.
 */
package com.fendatia.solitaire.util;

import c.a.a.h.a.b.j;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;


/**
 * Factory class to create n number of Tile actors
 * 
 * 
 */
public class TileFactory {

	/**
	 * create Tile actors given an array of their indices
	 * 
	 * @param tiles
	 * @param atlas
	 * @return array of Tile actors
	 */
	public static j[] createTiles(int[] tiles, TextureAtlas atlas) {
		// The result matches tiles in length and position. An empty input gives an empty array,
		// and a null one throws NullPointerException on tiles.length.
		j[] actors = new j[tiles.length];

		// Entries are handled one by one in input order, so actors[i] is built from tiles[i]
		// alone.
		for (int i = 0; i < tiles.length; i++) {

			// Only 1 to 54 are matched. Any other value, such as 0 or 55, leaves that slot at its
			// default null, so callers that read every entry need indices in this range.
			switch (tiles[i]) {
			case 1:
				// Index 1 becomes the name "001". Each case pads with leading zeros to three
				// digits, so 10 gives "010" and 54 gives "054".
				actors[i] = new j(atlas.b("001"));
				break;
			case 2:
				actors[i] = new j(atlas.b("002"));
				break;
			case 3:
				actors[i] = new j(atlas.b("003"));
				break;
			case 4:
				actors[i] = new j(atlas.b("004"));
				break;
			case 5:
				actors[i] = new j(atlas.b("005"));
				break;
			case 6:
				actors[i] = new j(atlas.b("006"));
				break;
			case 7:
				actors[i] = new j(atlas.b("007"));
				break;
			case 8:
				actors[i] = new j(atlas.b("008"));
				break;
			case 9:
				actors[i] = new j(atlas.b("009"));
				break;
			case 10:
				actors[i] = new j(atlas.b("010"));
				break;
			case 11:
				actors[i] = new j(atlas.b("011"));
				break;
			case 12:
				actors[i] = new j(atlas.b("012"));
				break;
			case 13:
				actors[i] = new j(atlas.b("013"));
				break;
			case 14:
				actors[i] = new j(atlas.b("014"));
				break;
			case 15:
				actors[i] = new j(atlas.b("015"));
				break;
			case 16:
				actors[i] = new j(atlas.b("016"));
				break;
			case 17:
				actors[i] = new j(atlas.b("017"));
				break;
			case 18:
				actors[i] = new j(atlas.b("018"));
				break;
			case 19:
				actors[i] = new j(atlas.b("019"));
				break;
			case 20:
				actors[i] = new j(atlas.b("020"));
				break;
			case 21:
				actors[i] = new j(atlas.b("021"));
				break;
			case 22:
				actors[i] = new j(atlas.b("022"));
				break;
			case 23:
				actors[i] = new j(atlas.b("023"));
				break;
			case 24:
				actors[i] = new j(atlas.b("024"));
				break;
			case 25:
				actors[i] = new j(atlas.b("025"));
				break;
			case 26:
				actors[i] = new j(atlas.b("026"));
				break;
			case 27:
				actors[i] = new j(atlas.b("027"));
				break;
			case 28:
				actors[i] = new j(atlas.b("028"));
				break;
			case 29:
				actors[i] = new j(atlas.b("029"));
				break;
			case 30:
				actors[i] = new j(atlas.b("030"));
				break;
			case 31:
				actors[i] = new j(atlas.b("031"));
				break;
			case 32:
				actors[i] = new j(atlas.b("032"));
				break;
			case 33:
				actors[i] = new j(atlas.b("033"));
				break;
			case 34:
				actors[i] = new j(atlas.b("034"));
				break;
			case 35:
				actors[i] = new j(atlas.b("035"));
				break;
			case 36:
				actors[i] = new j(atlas.b("036"));
				break;
			case 37:
				actors[i] = new j(atlas.b("037"));
				break;
			case 38:
				actors[i] = new j(atlas.b("038"));
				break;
			case 39:
				actors[i] = new j(atlas.b("039"));
				break;
			case 40:
				actors[i] = new j(atlas.b("040"));
				break;
			case 41:
				actors[i] = new j(atlas.b("041"));
				break;
			case 42:
				actors[i] = new j(atlas.b("042"));
				break;
			case 43:
				actors[i] = new j(atlas.b("043"));
				break;
			case 44:
				actors[i] = new j(atlas.b("044"));
				break;
			case 45:
				actors[i] = new j(atlas.b("045"));
				break;
			case 46:
				actors[i] = new j(atlas.b("046"));
				break;
			case 47:
				actors[i] = new j(atlas.b("047"));
				break;
			case 48:
				actors[i] = new j(atlas.b("048"));
				break;
			case 49:
				actors[i] = new j(atlas.b("049"));
				break;
			case 50:
				actors[i] = new j(atlas.b("050"));
				break;
			case 51:
				actors[i] = new j(atlas.b("051"));
				break;
			case 52:
				actors[i] = new j(atlas.b("052"));
				break;
			case 53:
				actors[i] = new j(atlas.b("053"));
				break;
			// 54 is the highest index handled; adding a tile kind means adding another case here
			// with its three-digit name.
			case 54:
				actors[i] = new j(atlas.b("054"));
				break;

			}

		}

		// Each call creates new objects even for repeated indices: tiles {3, 3} gives two separate
		// j built from "003".
		return actors;
	}

}
