/*
 * Runs a layered tile-matching board: loadLevel reads the layout for the current difficulty and
 * level, deals paired random values into tileIds and fills tiles with TileFactory objects, using
 * the same layout order for both arrays. A click reaches selectTile through TileClickListener only
 * when isFree allows it, and a second click on an equal value clears both cells, adds to score,
 * lowers remainingTiles and refreshes the layer-0 edge tiles. animateScroll turns those edge
 * tiles, through updateBounds, into extra cell spacing that fills free screen space, and
 * drawSelection and reshuffle reuse the last applied spacing so everything lines up. Hints,
 * deadlock checks and scoring read hintCountdown, timeLeft and remainingTiles; the timer tasks
 * scheduled in the constructor are handed this board and can reach those package-visible fields.
 * layoutTiles must run before any click, match or animateScroll, because it allocates the edge
 * arrays they read.
 */
package com.fendatia.solitaire.board;

import c.a.a.h.a.b.j;
import c.a.a.h.a.h;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.util.ActorSlider;
import com.fendatia.solitaire.util.SoundPlayer;
import com.fendatia.solitaire.util.TileFactory;
import com.fendatia.solitaire.util.TileShuffler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TileBoard {
	
	// Tile Board configuration 
	public int columns = 10;
	/**
	 * layers is not reassigned here: loadLevel divides the layout length by it to get cells per
	 * layer and sizes both grids with it, while rows and columns lose their defaults there and
	 * become the side of that square.
	 */
	public int layers = 4;
	public int rows = 10;
	
	/**
	 * Base cell size set in loadLevel; spacing growth is kept apart in scrollX and scrollY, so
	 * positions use cellWidth + scrollX and tiles get the ratio (cellWidth + scrollX) / cellWidth.
	 */
	private float cellWidth;
	private float cellHeight;
	private float spanX;
	private float spanY;
	/**
	 * Extra spacing per cell that animateScroll grows step by step toward free screen space,
	 * clamped in the growth branches against multiples of the source tile size.
	 */
	private float scrollX;
	private float scrollY;
	/**
	 * Accumulated shift that animateScroll lowers by the growth times columns + 1 (or rows + 1 for
	 * offsetY) when spacing grows into the space after the last occupied column or row.
	 */
	private float offsetX;
	private float offsetY;
	/**
	 * Per-layer shift: a tile on layer L is drawn L * layerOffsetX left of and L * layerOffsetY
	 * above the layer-0 tile in the same cell; loadLevel picks 6, 5, 4 or 3 for 7, 8, 9 or any
	 * other grid size.
	 */
	private float layerOffsetX;
	private float layerOffsetY;
	private float topBound;
	private float bottomBound;
	/**
	 * Set by updateBounds from the empty layer-0 columns and rows at each edge, less spacing
	 * already used; animateScroll compares each against one spaced cell to choose its growth
	 * branch.
	 */
	private float colLeftLimit;
	private float colRightLimit;
	private float rowBottomLimit;
	private float rowTopLimit;
	/**
	 * Screen position of cell (row 0, column 0) on layer 0; columns run right of boardX and rows
	 * run down from boardY.
	 */
	private float boardX;
	private float boardY;
	private float screenWidth;
	private float screenHeight;
	
	/**
	 * Outermost layer-0 columns and rows that still hold a tile, from updateBounds; when none do
	 * they stay 0 and columns - 1 or rows - 1.
	 */
	private int firstColumn;
	private int lastColumn;
	private int firstRow;
	private int lastRow;
	
	Group stage;
	private TextureAtlas atlas;
	
	/**
	 * Cell grid indexed [layer][row][col]; null marks an empty cell and must stay in step with
	 * tileIds, where 0 marks the same cell empty.
	 */
	private j[][][] tiles;
	/**
	 * Value per cell, 1 up to the tile kinds of the difficulty, 0 for no tile; matching, hints,
	 * reshuffle and recounting read this array, while isFree reads tiles.
	 */
	private int[][][] tileIds;
	/**
	 * Per column, the layer-0 tile in the lowest-numbered occupied row, or null when the column
	 * has no layer-0 tile; rowTiles holds the same per row. Both are allocated in layoutTiles.
	 */
	private j[] columnTiles;
	private j[] rowTiles;
	
	private j firstColumnTile;
	private j lastColumnTile;
	private j firstRowTile;
	private j lastRowTile;
	
	/**
	 * Dealt values in layout order: entry k goes to the k-th nonzero layout character and pairs
	 * with sourceTiles[k].
	 */
	private int[] tileValues;
	
	/**
	 * Restarted at 100 by resetSelection; drawHintCounter runs findHint at exactly 95,
	 * checkDeadlock may end the game at 90, and at 0 the hint is shown and canHint can succeed.
	 */
	int hintCountdown;
	int hintStep;
	/**
	 * Cells of the last pair findHint reported; resetSelection zeroes them, and they are read only
	 * while hintFound is true.
	 */
	private int hintLayer1;
	private int hintRow1;
	private int hintCol1;
	private int hintLayer2;
	private int hintRow2;
	private int hintCol2;
	
	/**
	 * Lets canHint play its sound only on its first success after each resetSelection.
	 */
	private boolean firstTouch;
	private boolean hintFound;
	private boolean selecting;
	private boolean firstLayout;
	/**
	 * Latched when the level ends so onBoardCleared and checkDeadlock act on it once.
	 */
	private boolean finished;
	/**
	 * True until drawScore adds the completion bonus, which keeps that bonus from being counted
	 * twice.
	 */
	private boolean bonusPending;
	
	/**
	 * Current selection; on a second click selectTile copies these into the prev fields before
	 * reading the new cell.
	 */
	private int selLayer;
	private int selRow;
	private int selCol;
	private int selValue;
	private j selTile;
	private int prevLayer;
	private int prevRow;
	private int prevCol;
	private int prevValue;
	private j prevTile;
	private int pairState;  // 0: next match fills the first pair, 1: the second pair
	/**
	 * Two slots for cleared pairs: each match fills the slot pairState points at and flips
	 * pairState, and the slot just filled is the one slid off and handed to its clear timer.
	 */
	j firstPairA;
	j firstPairB;
	j secondPairA;
	j secondPairB;
	
	/**
	 * Seconds left; drawTime splits it into minutes and seconds, and drawScore reads that split
	 * for its time bonus, so the bonus uses the values from the last drawTime call.
	 */
	int timeLeft;
	private int minutes;
	private int seconds;
	private int score;
	
	/**
	 * Spacing and shift last applied to the tiles; drawSelection and reshuffle position with these
	 * so the highlight and newly dealt tiles match what animateScroll placed.
	 */
	private float savedScrollX;
	private float savedScrollY;
	private float savedOffsetX;
	private float savedOffsetY;
	
	/**
	 * Cell size taken in layoutTiles, the reference ratio animateScroll uses to keep growth equal
	 * in proportion on both axes.
	 */
	private float lastCellWidth;
	private float lastCellHeight;
	
	private float selectionTime;
	/**
	 * Tiles still on the board: counted from the layout in loadLevel and lowered by 2 per match.
	 */
	private int remainingTiles;
	private boolean positionsChanged;
	
	private h clickListener;
	
	/**
	 * animTimer runs CountdownTask every 0.05 s, clockTimer runs FreezeCountdownTask every second,
	 * and clearTimer1 and clearTimer2 each serve one pair slot.
	 */
	private Timer animTimer;
	private Timer clockTimer;
	private Timer clearTimer1;
	private Timer clearTimer2;
	
	private TextureAtlas.AtlasRegion selectRegion1;
	private TextureAtlas.AtlasRegion selectRegion2;
	private TextureRegion selectFrame;
	private Animation<TextureRegion> selectAnimation;
	
	
	/**
	 * Builds the grid and geometry, then the hint timer and clock; tiles are not placed here, so
	 * layoutTiles must be called before clicks, matches or animateScroll.
	 */
	public TileBoard(Group stage, float width, float height, TextureAtlas atlas) {
		this.stage = stage;
		this.screenWidth = width;
		this.screenHeight = height;
		this.atlas = atlas;
		bonusPending = true;
		firstTouch = true;
		
		loadLevel();
		initAnimTimer();
		initClock();
	}
	
	/**
	 * Two-click matching. The first click records the cell and builds the looping two-frame
	 * highlight drawSelection uses. A second click moves the earlier choice into the prev fields:
	 * equal values on different tile objects clear both cells, the same tile clicked again drops
	 * the selection, and an unequal tile stays selected because sel fields already hold it.
	 * Example: click a 5, then a 7, then another 7; the last two clicks clear the 7s.
	 */
	private void selectTile(int layer, int row, int col, final j tile)
	{
		if (selecting == true)  // tile already selected
		{
			prevLayer = selLayer;
			prevRow = selRow;
			prevCol = selCol;
			prevValue = selValue;
			prevTile = selTile;
			
			selLayer = layer;
			selRow = row;
			selCol = col;
			selValue = tileIds[selLayer][selRow][selCol];
			selTile = tile;
			
			// Comparing tile objects as well as values keeps a second click on the same tile from
			// matching itself.
			if (prevValue == selValue && prevTile != selTile) {  // found matching tile
			
				// play match sound
				SoundPlayer.play(6);  
				
				// Consecutive matches alternate between the two slots, because each branch flips
				// pairState after filling its slot.
				if (pairState == 0 && remainingTiles >= 2)  // match goes into the first pair
				{
					firstPairA = tiles[prevLayer][prevRow][prevCol];
					firstPairA.a(c.a.a.e.b_2.a);
					
					firstPairB = tiles[selLayer][selRow][selCol];
					firstPairB.a(c.a.a.e.b_2.a);

					pairState = 1;
				}
				else if (pairState == 1 && remainingTiles >= 2)  // match goes into the second pair
				{
					secondPairA = tiles[prevLayer][prevRow][prevCol];
					secondPairA.a(c.a.a.e.b_2.a);
					
					secondPairB = tiles[selLayer][selRow][selCol];
					secondPairB.a(c.a.a.e.b_2.a);
					
					pairState = 0; 
				}
				
				// remove the matched pair from the stage and the board
				stage.c(tiles[prevLayer][prevRow][prevCol]);
				stage.c(tiles[selLayer][selRow][selCol]);
								
				// Both grids are emptied together because isFree reads tiles while findHint,
				// reshuffle and the counters read tileIds.
				tiles[prevLayer][prevRow][prevCol] = null;
				tiles[selLayer][selRow][selCol] = null;
				tileIds[prevLayer][prevRow][prevCol] = 0;
				tileIds[selLayer][selRow][selCol] = 0;
				
				remainingTiles = remainingTiles - 2;  // two tiles cleared
				selecting = false;
				
				// fewer points when the hint was shown
				if (hintFound == true && hintCountdown == 0)
					score = score + 50;
				else 
					score = score + 100;
					
				// Runs after the score check because it clears hintFound and restarts
				// hintCountdown at 100; called earlier, every match would score 100. It also
				// resets the hint tiles set by highlightHint.
				resetSelection();
						
				// animate the cleared pair off the board
				if (pairState == 0 && remainingTiles >= 0)
				{
					// pairState was already flipped above, so 0 here means the second slot was
					// just filled (and 1 the first); that pair is moved by cellHeight through
					// ActorSlider.
					stage.b(secondPairA);
					stage.b(secondPairB);
					ActorSlider.slide(secondPairA, cellHeight);
					ActorSlider.slide(secondPairB, cellHeight);
					
					// The first clear creates the timer with ClearPrimaryTilesTask; later clears
					// reuse it with ClearPrimaryTilesDelayedTask, each scheduled 0.4 s ahead.
					if (clearTimer1 == null) 
					{
						clearTimer1 = new Timer();
						clearTimer1.scheduleTask(new ClearPrimaryTilesTask(this), 0.4f);
					}						
					else 
					{
						clearTimer1.scheduleTask(new ClearPrimaryTilesDelayedTask(this), 0.4f);						
					}
						clearTimer1.c();
				}
				else if (pairState == 1 && remainingTiles >= 0)
				{
					stage.b(firstPairA);
					stage.b(firstPairB);
					ActorSlider.slide(firstPairA, cellHeight);
					ActorSlider.slide(firstPairB, cellHeight);

					// Same pattern as clearTimer1 but for the first pair slot, using the Secondary
					// task classes.
					if (clearTimer2 == null) 
					{
						clearTimer2 = new Timer();
						clearTimer2.scheduleTask(new ClearSecondaryTilesTask(this), 0.4f);
					}
					else
					{
						clearTimer2.scheduleTask(new ClearSecondaryTilesDelayedTask(this), 0.4f);						
					}
						clearTimer2.c();
				}
				
				updateEdgeTiles();  // calculate new edge tiles after a match is cleared from board
			}
			else  // illegal pair of tiles selected
			{
				// play sound effect for incorrect choice
				SoundPlayer.play(4);
				
				// reset selection if same tile selected more than once
				if (prevValue == selValue && prevTile == selTile)  // reselecting tile
					{ selecting = false; }
			}
		}
		else  // selecting a new tile
		{
			selLayer = layer;  
			selRow = row;
			selCol = col;
			selValue = tileIds[selLayer][selRow][selCol];
			selTile = tile;
			
			selectRegion1 = atlas.findRegion("select1");
			selectRegion2 = atlas.findRegion("select2");
			selectAnimation = new Animation<>(0.5f, new TextureRegion(selectRegion1), new TextureRegion(selectRegion2));
			selectAnimation.setPlayMode(Animation.PlayMode.LOOP);
			
			selecting = true;
			
			// play sound effect
			SoundPlayer.play(4);
		}
	}
	
	/**
	 * True only when the cell is open on at least one side and the same cell on the layer above is
	 * empty. Side-open means column 0, the last column, or an empty left or right neighbour; the
	 * short-circuit order keeps col - 1 and col + 1 inside the array at the edges. Example: a tile
	 * at column 3 with tiles at 2 and 4 is blocked even with nothing above. Mode 1 is the click
	 * path; findHint and reshuffle pass 2, so their scans cause no blink.
	 */
	private boolean isFree(int layer, int row, int col, int mode) {
		boolean tileIsFreeLeftRight = false;
		boolean tileIsFreeTop = false;
		int layerAbove = layer + 1;

		// a tile is blocked sideways only when both its left and right neighbours exist
		if (col == 0 || col == columns - 1 || tiles[layer][row][col-1] == null
				|| tiles[layer][row][col+1] == null) {
			tileIsFreeLeftRight = true;
		}
    	
    	// check if tile is at top of board, or if there is no tile on top
		if (layer == layers-1) {
            tileIsFreeTop = true;
        }
        else if (tiles[layerAbove][row][col] == null) {
            tileIsFreeTop = true;
        }
        
        // Past this point the tile is blocked on both sides; it blinks only in click mode and only
        // when nothing is stacked on it.
        if (tileIsFreeLeftRight == true) {
        	return tileIsFreeTop;
        }
        
        // mode 1 (player click): blink a tile that is only blocked sideways
        if (mode == 1 && tileIsFreeTop == true) {
        	ActorSlider.blink(tiles[layer][row][col]);
        }
        return false;
	}
	
	/**
	 * Resets global settings, reads the layout, deals values and builds both grids plus cell size
	 * and board origin. Each layout character is one cell and '0' means empty; placement uses
	 * Integer.parseInt, so a non-digit character throws. layoutTiles depends on rows, columns,
	 * cellWidth, cellHeight, boardX and boardY set here.
	 */
	private void loadLevel() {
		GameConfig.debugMode = false;
		GameConfig.musicEnabled = true;
		GameConfig.score = 0;
		firstLayout = true;
		
		// The key joins the two numbers as text, e.g. difficulty 2 and level 13 give "213".
		String configKey = Integer.toString(GameConfig.difficulty) + Integer.toString(GameConfig.level);
		char[] tileMap = GameConfig.levelLayouts.get(configKey).trim().toCharArray();
		
		// count the tiles in the tile map
		remainingTiles = 0;  // reset count
		for (char ch : tileMap) {
			if (!"0".equals(ch+"")) {
				remainingTiles++;
			}
		}
		
		tileValues = new int[remainingTiles];
		
		// place random tile values in pairs at random free slots
		for(int i=0; i < remainingTiles/2; i++) {
			int tileKinds = 0;
			int value = 0;
			
			if (GameConfig.difficulty == 1) {
				// Values run from 1 to tileKinds inclusive, so 0 can keep meaning "no tile" in
				// tileIds.
				tileKinds = 27;
				// Math.random() is below 1, so e.g. 0.999 gives 27.97, truncated to 27; the result
				// is never 0.
				value = (int)(Math.random() * tileKinds + 1);
				for (int k=1; k <= 2; k++) {
					int rand2;
					do {
						rand2 = (int)(Math.random() * remainingTiles);
					} while (tileValues[rand2] != 0);
					tileValues[rand2] = value;
				}
			}
			else if (GameConfig.difficulty == 2) {
				// Same dealing with 34 kinds; difficulties 3 and 4 use 42 and 54.
				tileKinds = 34;
				value = (int)(Math.random() * tileKinds + 1);
				for (int k=1; k <= 2; k++) {
					int rand2;
					do {
						rand2 = (int)(Math.random() * remainingTiles);
					} while (tileValues[rand2] != 0);
					tileValues[rand2] = value;
				}
			}
			else if (GameConfig.difficulty == 3) {
				tileKinds = 42;
				value = (int)(Math.random() * tileKinds + 1);
				for (int k=1; k <= 2; k++) {
					int rand2;
					do {
						rand2 = (int)(Math.random() * remainingTiles);
					} while (tileValues[rand2] != 0);
					tileValues[rand2] = value;
				}
			}
			else if (GameConfig.difficulty == 4) {
				tileKinds = 54;
				value = (int)(Math.random() * tileKinds + 1);
				for (int k=1; k <= 2; k++) {
					int rand2;
					do {
						rand2 = (int)(Math.random() * remainingTiles);
					} while (tileValues[rand2] != 0);
					tileValues[rand2] = value;
				}
			}
		}
		
		// the tile map holds a square grid per layer
		rows = (int)Math.sqrt(tileMap.length / layers);
		columns = rows;
		
		tiles = new j[layers][rows][columns];
		tileIds = new int[layers][rows][columns];
		
		// create a set of standard Mahjong tiles
		j[] sourceTiles = TileFactory.createTiles(tileValues, atlas);
	
		// The first created tile sets the global tile size animateScroll caps growth against, so
		// the layout needs at least one tile.
		GameConfig.tileWidth = sourceTiles[0].A();
		GameConfig.tileHeight = sourceTiles[0].o(); 
		
		// tile size and layer shift depend on the grid size
		if (rows == 7 && columns == 7) {
			layerOffsetX = 6.0f;  // common offset
			layerOffsetY = layerOffsetX;
			cellWidth = (screenWidth - layerOffsetX*4 - 10) / 7.0f;
			cellHeight = (screenHeight - GameConfig.backButtonHeight - GameConfig.topBoardHeight - layerOffsetY*4 - 30) / 7.0f;
		}
		else if (rows == 8 && columns == 8) {
			layerOffsetX = 5.0f;
			layerOffsetY = layerOffsetX;
			cellWidth = (screenWidth - layerOffsetX*4 - 10) / 8.0f;
			cellHeight = (screenHeight - GameConfig.backButtonHeight - GameConfig.topBoardHeight - layerOffsetY*4 - 30) / 8.0f;
		}
		else if (rows == 9 && columns == 9) {
			layerOffsetX = 4.0f;
			layerOffsetY = layerOffsetX;
			cellWidth = (screenWidth - layerOffsetX*4 - 10) / 9.0f;
			cellHeight = (screenHeight - GameConfig.backButtonHeight - GameConfig.topBoardHeight - layerOffsetY*4 - 30) / 9.0f;
		}
		else {
			layerOffsetX = 3.0f;
			layerOffsetY = layerOffsetX;
			cellWidth = (screenWidth - layerOffsetX*4 - 10) / 10.0f;
			cellHeight = (screenHeight - GameConfig.backButtonHeight - GameConfig.topBoardHeight - layerOffsetY*4 - 30) / 10.0f;			
		}
		
		// For difficulty 1 below level 5, the cell size is taken from the first source tile
		// and the board is centred. Every other case is anchored to the right and top edges.
		if (GameConfig.difficulty == 1 && GameConfig.level < 5) {
			cellWidth = GameConfig.tileWidth;
			cellHeight = GameConfig.tileHeight;
			boardX = (screenWidth - columns * cellWidth) / 2;
			boardY = (screenHeight + rows * cellHeight - GameConfig.topBoardHeight - cellHeight - 20 - layerOffsetY*4) / 2;
		}
		else {
			// Otherwise the grid's right edge, boardX + columns * cellWidth, sits layerOffsetX + 5
			// pixels from the screen edge.
			boardX = screenWidth - columns * cellWidth - layerOffsetX - 5;
			boardY = screenHeight - GameConfig.topBoardHeight - cellHeight - layerOffsetY*4 - 20;
		}
		
		topBound = screenWidth - cellWidth - layerOffsetX - 5;
		bottomBound = screenHeight - GameConfig.topBoardHeight - (rows * cellHeight) - layerOffsetY*4 - 20;
		
	    int capacity = columns * rows;
	    int tilesCreated = 0;
	    
	    // Characters are read layer by layer, each layer taking capacity characters in row-major
	    // order; rows equals columns, so i / rows and i % columns give row and column. For 10 x
	    // 10, i = 234 is layer 2, row (234 - 200) / 10 = 3, column 4. tilesCreated advances only
	    // when a tile is stored, so placed tiles take sourceTiles and tileValues in deal order.
	    for(int i = 0; i < tileMap.length; i++) {
	        if(Integer.parseInt(tileMap[i]+"") != 0) {
	        	if (i >= 0 && i < capacity) {
	        		tiles[0][i/rows][i%columns] = sourceTiles[tilesCreated]; // to map to correct col/row -- need a separate counter
	        		tileIds[0][i/rows][i%columns] = tileValues[tilesCreated];  // to map to correct tileId -- need a separate counter
	        	}
	        	else if (i >= capacity && i < capacity*2) {
	        		tiles[1][(i-columns*rows)/rows][i%columns] = sourceTiles[tilesCreated];
	        		tileIds[1][(i-columns*rows)/rows][i%columns] = tileValues[tilesCreated];
	        	}
	        	else if (i >= capacity * 2 && i < capacity*3) {
	        		tiles[2][(i-columns*rows*2)/rows][i%columns] = sourceTiles[tilesCreated];
	        		tileIds[2][(i-columns*rows*2)/rows][i%columns] = tileValues[tilesCreated];
	        	}
	        	else if (i >= capacity * 3 && i < capacity*4) {
	        		tiles[3][(i-columns*rows*3)/rows][i%columns] = sourceTiles[tilesCreated];
	        		tileIds[3][(i-columns*rows*3)/rows][i%columns] = tileValues[tilesCreated];
	        	}
	        	else {
	        		continue;
	        	}
	        	tilesCreated++;
	        }
	        else {
	        	continue;
	        }
	    }
	    
	}
	
	/**
	 * Rebuilds rowTiles and columnTiles from layer 0 only: each row gets its lowest-column tile
	 * and each column its lowest-row tile. The else branch keeps writing null until a tile is
	 * found, so a line ends null only when it holds no layer-0 tile.
	 */
	private void updateEdgeTiles() {
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < columns; col++) {
				if (tiles[0][row][col] != null) {
					rowTiles[row] = tiles[0][row][col];
					break;
				}
				else {
					rowTiles[row] = null;
				}
			}			
		}
		
		for (int col = 0; col < columns; col++) {
			for (int row = 0; row < rows; row++) {
				if (tiles[0][row][col] != null) {
					columnTiles[col] = tiles[0][row][col];
					break;
				}
				else {
					columnTiles[col] = null;
				}
			}			
		}		
	}

	/**
	 * Scans from the top layer down, row by row, keeping the first free cell seen for each value
	 * as "layer#row#col". When a later free cell has a value already stored, that stored cell
	 * becomes hint 1 and the current one hint 2, and the scan stops with true. Example: a free 7
	 * at 3#2#4, then a free 7 at 1#5#0, gives hint1 (3,2,4) and hint2 (1,5,0). On false the hint
	 * fields keep their old values.
	 */
	private boolean findHint() {
		
		String tileIndex = "";
		Map<String, String> hintMap = new HashMap<String, String>();
		
		for (int layer = tileIds.length-1; layer >= 0; layer--) {
			for (int row = 0; row < tileIds[layer].length; row++) {
				for (int col = 0; col < tileIds[layer][row].length; col++) {
					if (tileIds[layer][row][col] != 0) {  // tile exists
						if (hintMap.size() > 0)  // not empty
						{
							String hit = hintMap.get(String.valueOf(tileIds[layer][row][col]));
							if (hit != null) {  /* hit found */
								if (isFree(layer, row, col, 2) == true) {
									tileIndex = hit;
									String[] position = tileIndex.split("#");
									hintLayer1 = Integer.parseInt(position[0]);
									hintRow1 = Integer.parseInt(position[1]);
									hintCol1 = Integer.parseInt(position[2]);
									hintLayer2 = layer;
									hintRow2 = row;
									hintCol2 = col;
									return true;
								}
							}
						}
						if (isFree(layer, row, col, 2) == true) {
							tileIndex = layer + "#" + row + "#" + col;
							hintMap.put(String.valueOf(tileIds[layer][row][col]), tileIndex);
						}
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Turns the layer-0 edge tiles into the four limits animateScroll compares against;
	 * firstColumn/lastColumn and firstRow/lastRow come from the first and last non-null entries.
	 */
	private void updateBounds() {
		// find the outermost occupied columns/rows of the bottom layer and the free space around them
		
		firstColumn = 0;
		lastColumn = columns-1;
		
		for (int col = 0; col < columnTiles.length; col++) {
			if (columnTiles[col] != null) {
				firstColumn = col;
				firstColumnTile = columnTiles[col];
				break;
			}
		}
		
		for (int col = columnTiles.length-1; col >= 0; col--) {
			if (columnTiles[col] != null) {
				lastColumn = col;
				lastColumnTile = columnTiles[col];
				break;
			}
		}	
		
		// colRightLimit grows with the empty columns before firstColumn and colLeftLimit with
		// those after lastColumn, both reduced by spacing and shift already used. Example:
		// cellWidth 40, no spacing or shift, 10 columns, firstColumn 2, lastColumn 7:
		// colRightLimit = 80 and colLeftLimit = 40 * 2 = 80.
		colRightLimit = (cellWidth + scrollX)*firstColumn - offsetX - ((columns+1) * scrollX);
		colLeftLimit = (cellWidth + scrollX)*((columns-1)-lastColumn) + offsetX;
		spanX = colRightLimit - colLeftLimit;
		
		firstRow = 0;
		lastRow = rows-1;
		
		for (int row = 0; row < rowTiles.length; row++) {
			if (rowTiles[row] != null) {
				firstRow = row;
				firstRowTile = rowTiles[row];
				break;
			}
		}
		
		for (int row = rowTiles.length-1; row >= 0; row--) {
			if (rowTiles[row] != null) {
				lastRow = row;
				lastRowTile = rowTiles[row];
				break;
			}
		}	
		
		// Rows follow the same rule: rowBottomLimit from the empty rows before firstRow,
		// rowTopLimit from those after lastRow.
		rowBottomLimit = firstRow * (cellHeight + scrollY) - offsetY - ((rows+1) * scrollY);
		rowTopLimit = (rows - 1 - lastRow) * (cellHeight + scrollY) + offsetY;
		spanY = rowBottomLimit - rowTopLimit;
	
	}
			
	/**
	 * 121 s shows as "02 : 01" in drawTime; difficulty 4 above level 20 gets 181 s. The clock task
	 * is scheduled with no delay and then repeats every second.
	 */
	private void initClock() {
		
		// time limit in seconds
		timeLeft = 121;

		if (GameConfig.difficulty == 4 && GameConfig.level > 20)
			timeLeft = 181;
				
	    /* create a timer to countdown secs */
		clockTimer = new Timer();
		clockTimer.scheduleTask(new FreezeCountdownTask(this), 0.0f, 1.0f);	

	}
	
	/**
	 * Marks the level won once, when no tiles remain and time is left; it only sets flags and
	 * stops no timers.
	 */
	final void onBoardCleared() {
		
		if (remainingTiles == 0 && timeLeft > 0 && finished == false) {
			finished = true;
			GameConfig.levelCleared = true;
			
		}
	}
		
	/**
	 * Each cell is null-checked because a hint tile may have been cleared since findHint ran;
	 * resetSelection later sets these tiles back with the value selectTile gives cleared pairs.
	 */
	private void highlightHint() {
		// colorize the hint tiles temporarily
		if (tiles[hintLayer1][hintRow1][hintCol1] != null)
			tiles[hintLayer1][hintRow1][hintCol1].a(c.a.a.e.b_2.o);
		if (tiles[hintLayer2][hintRow2][hintCol2] != null)
			tiles[hintLayer2][hintRow2][hintCol2].a(c.a.a.e.b_2.o);		
	}
	
	/**
	 * resetSelection first sets hintCountdown to 100 and clears hint state, then CountdownTask is
	 * scheduled with no delay and every 0.05 s after.
	 */
	private void initAnimTimer() {
		
		resetSelection();  // initialize old selection params
		
		animTimer = new Timer();
		animTimer.scheduleTask(new CountdownTask(this), 0.0f, 0.05f);
		
	}
	
	/**
	 * Undoes a shown hint and restarts the hint cycle. Tiles are reset only under hintFound with
	 * hintCountdown 0, the condition under which drawHintCounter highlights them, and that has to
	 * happen before the fields are zeroed below. hintFound is tested first, so without a hint no
	 * cell is read.
	 */
	private void resetSelection()
	{
		// restore color of the hint tiles
		if (hintFound == true && hintCountdown == 0 && tiles[hintLayer1][hintRow1][hintCol1] != null)
			tiles[hintLayer1][hintRow1][hintCol1].a(c.a.a.e.b_2.a);
		if (hintFound == true && hintCountdown == 0 && tiles[hintLayer2][hintRow2][hintCol2] != null)
			tiles[hintLayer2][hintRow2][hintCol2].a(c.a.a.e.b_2.a);
		
		hintCountdown = 100;
		hintStep = 0;
		hintFound = false;
		firstTouch = true;
		
		hintLayer1 = 0;  // reset hint tile selection (layer, row & col)
		hintRow1 = 0;
		hintCol1 = 0;
		hintLayer2 = 0;
		hintRow2 = 0;
		hintCol2 = 0;
	}
	
	/**
	 * Returns 2 when the game is lost or stuck, after stopping every timer and latching finished,
	 * otherwise 0; the latch means 2 is returned at most once. Running out of time ends it at any
	 * point. The other cases fire at hintCountdown 90, after findHint found no pair at 95: with
	 * dialogID 0 any stuck board ends, with dialogID above 0 only one with exactly 2 tiles left.
	 */
	public int checkDeadlock(int dialogID) {
		
		// time ran out with tiles left
		if ((remainingTiles > 0 && timeLeft == 0 && finished == false)) {
			disposeAnimTimer();
			disposeClock();
			disposeClearTimers();
			finished = true;
			return 2;
		} 
		else if (remainingTiles > 0 && timeLeft > 0 && hintCountdown == 90 && dialogID == 0 && hintFound == false && finished == false) {  // no move found
			disposeAnimTimer();
			disposeClock();
			disposeClearTimers();
			finished = true;
			return 2;
		}
		else if (remainingTiles == 2 && timeLeft > 0 && hintCountdown == 90 && dialogID > 0 && hintFound == false && finished == false) {  // last pair cannot be matched
			disposeAnimTimer();
			disposeClock();
			disposeClearTimers();
			finished = true;
			return 2;			
		}
		
		return 0;
	}

	/**
	 * Places every tile at base spacing, gives each its own TileClickListener, then allocates and
	 * fills the edge arrays. Column c, row r, layer L goes to x = boardX + c * cellWidth - L *
	 * layerOffsetX and y = boardY - r * cellHeight + L * layerOffsetY; e.g. cellWidth 40,
	 * layerOffsetX 3, column 2, layer 1 gives boardX + 77. lastCellWidth and lastCellHeight are
	 * captured here for animateScroll.
	 */
	public void layoutTiles() {
		lastCellWidth = cellWidth;
		lastCellHeight = cellHeight;
		
		for(int layer = 0; layer < tiles.length; layer++) {
			for(int row = 0; row < tiles[layer].length; row++) {
				for(int col = 0; col < tiles[layer][row].length; col++) {
					if(tiles[layer][row][col] != null) {
						
						float offsetX = col * (cellWidth) - (layerOffsetX*layer);
						float offsetY = row * (cellHeight) - (layer*layerOffsetY);
						
						tiles[layer][row][col].d(cellWidth, cellHeight);
						tiles[layer][row][col].b(boardX + offsetX, boardY - offsetY);
						stage.b(tiles[layer][row][col]);

						// attach listeners to each tile so they can be selected
						clickListener = new TileClickListener(layer, row, col);
						tiles[layer][row][col].b(clickListener);  // add listener to a tile
					}
				}
			}
		}
		
		// Allocated here rather than in loadLevel, so updateEdgeTiles, updateBounds and the match
		// path of selectTile all need layoutTiles to have run.
		rowTiles = new j[rows];
		for (int i = 0; i < rowTiles.length; i++) 
			rowTiles[i] = null;
		columnTiles = new j[columns];
		for (int i = 0; i < columnTiles.length; i++) 
			columnTiles[i] = null;
		
		updateEdgeTiles();
	}
	
	/**
	 * Writes a literal 0 before the minutes, e.g. 121 gives "02 : 01" and 65 gives "01 : 05"; the
	 * minutes and seconds fields set here feed drawScore's time bonus.
	 */
	public void drawTime(Label timeLabel) {
		
		minutes = timeLeft / 60;
		seconds = timeLeft % 60;
				
		if (seconds > 9) {
			timeLabel.a("0" + minutes + " : " + seconds);
		}
		else {
			timeLabel.a("0" + minutes + " : 0" + seconds);
		}

	}

	/**
	 * Adds the completion bonus once, then shows the score and moves the label left by its width
	 * times a factor for the digit count. Bonus: 1000 per difficulty, plus 10 per second with
	 * under a minute left, or minutes * 1000 + seconds * 10 with 1 or 2 minutes left, nothing
	 * extra at 3 or more. Example: difficulty 2 with 1:30 left adds 2000 + 1000 + 300 = 3300. A
	 * score of 0 or 10000 and up returns before the label moves.
	 */
	public void drawScore(Label scoreLabel, float labelX, float labelY, int difficulty) {
		
		// game score = complete (board cleared)
		if (remainingTiles == 0 && bonusPending == true && timeLeft > 0) {
			bonusPending = false;
			score = score + 1000 * difficulty;
			
				if (minutes == 0) {
					score = score + seconds * 10;
				}
				else if (minutes == 1 || minutes == 2) {
					score = score + minutes * 1000 + seconds * 10;
				}
		}
		
		scoreLabel.a(String.valueOf(score));

		float shiftX = 0.0f;
		
		if (score > 0 && score < 100)
			shiftX = scoreLabel.A();
		else if (100 <= score && score < 1000)
			shiftX = 3 * scoreLabel.A() / 2;
		else if (1000 <= score && score < 10000)
			shiftX = 2 * scoreLabel.A();
		else
			return;
		
		scoreLabel.b(labelX - shiftX, labelY);
		
	}
	
	/**
	 * Draws the highlight while a tile is selected and its cell still holds one. The position
	 * repeats animateScroll's saved-spacing formula, so it follows the tiles as spacing grows, and
	 * the frame extends 15 pixels past each side. selectionTime keeps rising across draws and
	 * picks the looping frame.
	 */
	public void drawSelection(p spriteBatch) {
		
		if (selecting == true) {

			if (tiles[selLayer][selRow][selCol] != null) {
				selectionTime += Gdx.b.c();
				selectFrame = selectAnimation.getKeyFrame(selectionTime, true);
				
				spriteBatch.a(c.a.a.e.b_2.a);
				spriteBatch.a(selectFrame, (boardX + selCol * (cellWidth + savedScrollX) 
						- selLayer * layerOffsetX - 15) - savedOffsetX - columns*savedScrollX, 
						(boardY - selRow * (cellHeight + savedScrollY) 
								+ selLayer * layerOffsetY - 15) + savedOffsetY + rows*savedScrollY,		
						cellWidth + savedScrollX + 30, cellHeight + savedScrollY + 30);			
			}
		}		
	}

	/**
	 * Passes the fraction left, e.g. 0.95 at 95. findHint runs only when hintCountdown is exactly
	 * 95, so this method must be called while the counter sits at 95; that result is what
	 * checkDeadlock reads at 90 and highlightHint uses at 0.
	 */
	public void drawHintCounter(p spriteBatch, j contentFrame, Label countdownLabel) {

		// run timer for hint
		contentFrame.d(hintCountdown / 100.0f);
		countdownLabel.a("+" + hintCountdown); 
		
		// look for a possible move shortly after the countdown starts
		if (hintCountdown == 95) {
			hintFound = findHint();
		}
		
		// once the countdown is over and a hint exists, colorize those 2 hint tiles
		if (hintCountdown == 0 && hintFound == true) {
			highlightHint();
		}
	}
	
	/**
	 * Clearing the field makes startClock and stopClock do nothing afterwards.
	 */
	public void disposeClock() {
		
		if (clockTimer != null) {
			clockTimer.d();
			clockTimer.a();
			clockTimer = null;
		}
		
	}
	
	/**
	 * True only when tiles remain, time is left, the countdown reached 0, dialogID is above 0 and
	 * findHint found no pair at 95. The sound plays on the first true result after each
	 * resetSelection.
	 */
	public boolean canHint(int dialogID) {
		
		// if tiles remain on board AND timer is live AND is legal to ask for hint AND dialog box selection is positive
		if (remainingTiles > 0 && timeLeft > 0 && hintCountdown == 0 && dialogID > 0 && hintFound == false) {
			if (firstTouch == true) {
				firstTouch = false;
				SoundPlayer.play(7);
			}
			return true;
		}
		else {
			return false;
		}
	}
	
	public void startClock() {
		if (clockTimer != null)
			clockTimer.c();
	}
	
	public void stopClock() {
		if (clockTimer != null)
			clockTimer.d();
	}

	public void resume() {
		startClock();
	}
	
	/**
	 * resetSelection also restarts the hint countdown and resets any highlighted hint tiles.
	 */
	public void reset() {
		selecting = false;  // drop the current selection
		resetSelection();
	}
	
	public void start() {
		startAnimTimer();
	}

	public int getTimeLeft() {
		return timeLeft;
	}
	
	/**
	 * Recounts nonzero cells in tileIds instead of reading remainingTiles; both stay equal while
	 * every clear zeroes a cell and subtracts it.
	 */
	public int getRemainingTileCount() {
		
		List<Integer> leftovers = new ArrayList<Integer>();
		
	    for(int layer = 0; layer < tileIds.length; layer++) {
			for(int row = 0; row < tileIds[layer].length; row++) {
			    for(int col = 0; col < tileIds[layer][row].length; col++) {
			    	if(tileIds[layer][row][col] != 0) {
				    	leftovers.add(tileIds[layer][row][col]);}}}}			

	    return leftovers.size();
	}
	
	public int getScore() {
		
		return score;		
	}
	
	/**
	 * Grows cell spacing into free screen space. updateBounds measures empty layer-0 edges, one
	 * branch picks which edges to grow into and steps scrollX and scrollY, and the final loop
	 * places every tile with either the new or the saved spacing. Each call takes one step, so
	 * repeated calls widen the board gradually.
	 */
	public void animateScroll() {
	
		updateBounds();
		
		// Difficulty 1 below level 5 only re-places tiles at base spacing; saved spacing and
		// positionsChanged are left untouched.
		if (GameConfig.difficulty == 1 && GameConfig.level < 5) {

			for(int layer = 0; layer < tiles.length; layer++) {
				for(int row = 0; row < tiles[layer].length; row++) {
					for(int col = 0; col < tiles[layer][row].length; col++) {
						if(tiles[layer][row][col] != null) {
							
							float offsetX = col * (cellWidth) - (layerOffsetX*layer);
							float offsetY = row * (cellHeight) - (layer*layerOffsetY);
							
							tiles[layer][row][col].d(cellWidth, cellHeight);
							tiles[layer][row][col].b(boardX + offsetX, boardY - offsetY);
						}
					}
				}
			}			
		}
		else
		{	
			// At most one branch runs per call, since each later one requires doneFlag false; the
			// choice depends on which limits hold at least one spaced cell, cellWidth + scrollX or
			// cellHeight + scrollY.
			boolean doneFlag = false;
			// ACT1. grow spacing from the right and bottom free space
			if (colRightLimit >= cellWidth + scrollX 
				&& rowBottomLimit >= cellHeight + scrollY 
				&& colLeftLimit < cellWidth + scrollX
				&& rowTopLimit < scrollY + cellHeight
				&& cellWidth < GameConfig.tileWidth * 1.3f
				&& cellHeight < GameConfig.tileHeight * 1.3f
			   ) 
			{
				
				// Step: one spaced cell spread over the columns, or the smaller remaining limit
				// spread the same way. Example: cellWidth 40, scrollX 0, 10 columns, colRightLimit
				// 100 gives scrollX 4; if the limit stays larger, the next call adds 44 / 10 for
				// 8.4.
				if (colRightLimit > cellWidth + scrollX)
					scrollX = scrollX + (cellWidth + scrollX) / (columns);
				else
					scrollX = scrollX + colRightLimit / (columns);
				
				if (rowBottomLimit > cellHeight + scrollY)
					scrollY = scrollY + (cellHeight + scrollY) / (rows);
				else
					scrollY = scrollY + rowBottomLimit / (rows);
				
				// Cap: with tileWidth 50 the limit is 65, so cellWidth 60 and scrollX 8 become
				// scrollX 5.
				if (cellWidth + scrollX > GameConfig.tileWidth * 1.3f)
					scrollX = (GameConfig.tileWidth * 1.3f) - cellWidth;
				
				if (cellHeight + scrollY > GameConfig.tileHeight * 1.3f)
					scrollY = (GameConfig.tileHeight * 1.3f) - cellHeight;
				
				// Both axes are cut to the smaller relative growth: lastCellWidth 40,
				// lastCellHeight 50, scrollX 4 and scrollY 6 compare 0.1 with 0.12, so scrollY
				// becomes 50 * 4 / 40 = 5.
				if (scrollX > 0 && scrollY > 0)
				{
					// maintain aspect ratio
					if ((scrollX / lastCellWidth) > (scrollY / lastCellHeight))  // scrollX > scrollY
						scrollX = (lastCellWidth * scrollY) / lastCellHeight;
					else
						scrollY = (lastCellHeight * scrollX) / lastCellWidth;
				}
				
				doneFlag = true;
			}
			
			// ACT2. grow spacing from the right and top free space, shift the board vertically
			if (colRightLimit >= cellWidth + scrollX
				&& rowBottomLimit < cellHeight + scrollY 
				&& colLeftLimit < cellWidth + scrollX
				&& rowTopLimit >= cellHeight + scrollY
				&& cellWidth < GameConfig.tileWidth * 1.3f
				&& cellHeight < GameConfig.tileHeight * 1.3f
				&& doneFlag == false
			   )
			{				
				float startScrollY = scrollY;
				
				if (colRightLimit > cellWidth + scrollX)
					scrollX = scrollX + (cellWidth + scrollX) / (columns);
				else
					scrollX = scrollX + colRightLimit / (columns);
				
				if (scrollX > 0)
				{
					if (rowTopLimit > cellHeight + scrollY)
						scrollY = scrollY + (cellHeight + scrollY) / (rows);
					else
						scrollY = scrollY + rowTopLimit / (rows);
				}
				
				if (cellWidth + scrollX > GameConfig.tileWidth * 1.3f)
					scrollX = (GameConfig.tileWidth * 1.3f) - cellWidth;
				
				if (cellHeight + scrollY > GameConfig.tileHeight * 1.3f)
					scrollY = (GameConfig.tileHeight * 1.3f) - cellHeight;
				
				if (scrollX > 0 && scrollY > 0)
				{
					// maintain aspect ratio
					if ((scrollX / lastCellWidth) > (scrollY / lastCellHeight))  // scrollX > scrollY
						scrollX = (lastCellWidth * scrollY) / lastCellHeight;
					else
						scrollY = (lastCellHeight * scrollX) / lastCellWidth;
				}
				
				// offsetY drops by the growth times rows + 1; e.g. 2 more pixels of spacing with
				// 10 rows lowers it by 22.
				offsetY = offsetY - (scrollY - startScrollY) * (rows+1);
				doneFlag = true;				
			}
			
			// ACT3. grow spacing from the left and bottom free space, shift the board horizontally
			if (colRightLimit < cellWidth + scrollX
				&& rowBottomLimit >= cellHeight + scrollY				
				&& colLeftLimit >= cellWidth + scrollX
				&& rowTopLimit < scrollY + cellHeight
				&& cellWidth < GameConfig.tileWidth * 1.3f
				&& cellHeight < GameConfig.tileHeight * 1.3f
				&& doneFlag == false
			   )
			{
				// Column version of the previous branch: growth uses colLeftLimit and offsetX
				// drops by the growth times columns + 1. The height clamp here runs only when
				// scrollX ended positive.
				float startScrollX = scrollX;
				
				if (colLeftLimit > cellWidth + scrollX)
					scrollX = (cellWidth + scrollX) / (columns) + scrollX;
				else
					scrollX = colLeftLimit / (columns) + scrollX;
				
				if (rowBottomLimit > cellHeight + scrollY)
					scrollY = scrollY + (cellHeight + scrollY) / (rows);
				else
					scrollY = scrollY + rowBottomLimit / (rows);
				
				if (cellWidth + scrollX > GameConfig.tileWidth * 1.3f)
					scrollX = (GameConfig.tileWidth * 1.3f) - cellWidth;
							
				if (scrollX > 0)
				{
					if (cellHeight + scrollY > GameConfig.tileHeight * 1.3f)
						scrollY = (GameConfig.tileHeight * 1.3f) - cellHeight;
				}
				
				if (scrollX > 0 && scrollY > 0)
				{
					// maintain aspect ratio
					if ((scrollX / lastCellWidth) > (scrollY / lastCellHeight))  // scrollX > scrollY
						scrollX = (lastCellWidth * scrollY) / lastCellHeight;
					else
						scrollY = (lastCellHeight * scrollX) / lastCellWidth;
				}

				offsetX = offsetX - (scrollX - startScrollX) * (columns+1);
				doneFlag = true;
			}
			
			// ACT4. grow spacing from the left and top free space, shift the board both ways
			if (colRightLimit < cellWidth + scrollX
				&& rowBottomLimit < cellHeight + scrollY
				&& colLeftLimit >= cellWidth + scrollX
				&& rowTopLimit >= scrollY + cellHeight
				&& cellWidth < GameConfig.tileWidth * 1.3f
				&& cellHeight < GameConfig.tileHeight * 1.3f
				&& doneFlag == false
			   )
			{
				// Both axes grow into the space after lastColumn and lastRow, so both offsets are
				// adjusted.
				float startScrollX = scrollX;
				float startScrollY = scrollY;
				
				if (colLeftLimit > cellWidth + scrollX)
					scrollX = (cellWidth + scrollX) / (columns) + scrollX;
				else
					scrollX = colLeftLimit / (columns) + scrollX;

				if (rowTopLimit > cellHeight + scrollY)
					scrollY = scrollY + (cellHeight + scrollY) / (rows);
				else
					scrollY = scrollY + rowTopLimit / (rows);

				if (cellWidth + scrollX > GameConfig.tileWidth * 1.3f)
					scrollX = (GameConfig.tileWidth * 1.3f) - cellWidth;

				if (cellHeight + scrollY > GameConfig.tileHeight * 1.3f)
					scrollY = (GameConfig.tileHeight * 1.3f) - cellHeight;

				if (scrollX > 0 && scrollY > 0)
				{
					// maintain aspect ratio
					if ((scrollX / lastCellWidth) > (scrollY / lastCellHeight))  // scrollX > scrollY
						scrollX = (lastCellWidth * scrollY) / lastCellHeight;
					else
						scrollY = (lastCellHeight * scrollX) / lastCellWidth;
				}
				
				offsetX = offsetX - (scrollX - startScrollX) * (columns+1);
				offsetY = offsetY - (scrollY - startScrollY) * (rows+1);
				doneFlag = true;
			}
			
			// ACT5. grow spacing from the right and bottom free space, top edge full
			if (colRightLimit >= cellWidth + scrollX
				&& rowBottomLimit >= cellHeight + scrollY
				&& colLeftLimit >= cellWidth + scrollX
				&& rowTopLimit < scrollY + cellHeight
				&& cellWidth < GameConfig.tileWidth * 1.3f
				&& cellHeight < GameConfig.tileHeight * 1.3f
				&& doneFlag == false
			   )
			{
				if (colRightLimit > cellWidth + scrollX)
					scrollX = scrollX + (cellWidth + scrollX) / (columns);
				else
					scrollX = scrollX + colRightLimit / (columns);
				
				if (rowBottomLimit > cellHeight + scrollY)
					scrollY = scrollY + (cellHeight + scrollY) / (rows);
				else
					scrollY = scrollY + rowBottomLimit / (rows);
				
				if (cellWidth + scrollX > GameConfig.tileWidth * 1.3f)
					scrollX = (GameConfig.tileWidth * 1.3f) - cellWidth;
				
				if (cellHeight + scrollY > GameConfig.tileHeight * 1.3f)
					scrollY = (GameConfig.tileHeight * 1.3f) - cellHeight;
				
				if (scrollX > 0 && scrollY > 0)
				{
					// maintain aspect ratio
					if ((scrollX / lastCellWidth) > (scrollY / lastCellHeight))  // scrollX > scrollY
						scrollX = (lastCellWidth * scrollY) / lastCellHeight;
					else
						scrollY = (lastCellHeight * scrollX) / lastCellWidth;
				}
				
				doneFlag = true;
			}
			
			// ACT6. grow spacing from the right and bottom free space, left edge full (larger size cap)
			if (colRightLimit >= cellWidth + scrollX
				&& rowBottomLimit >= cellHeight + scrollY
				&& colLeftLimit < cellWidth + scrollX
				&& rowTopLimit >= scrollY + cellHeight
				&& cellWidth < GameConfig.tileWidth * 2.0f
				&& cellHeight < GameConfig.tileHeight * 2.0f
				&& doneFlag == false
			   )
			{
				// Entry allows cells up to twice the tile size, while the clamps below still limit
				// growth to 1.3 times.
				if (colRightLimit > cellWidth + scrollX)
					scrollX = scrollX + (cellWidth + scrollX) / (columns);
				else
					scrollX = scrollX + colRightLimit / (columns);
				
				if (rowBottomLimit > cellHeight + scrollY)
					scrollY = scrollY + (cellHeight + scrollY) / (rows);
				else
					scrollY = scrollY + rowBottomLimit / (rows);
				
				if (cellWidth + scrollX > GameConfig.tileWidth * 1.3f)
					scrollX = (GameConfig.tileWidth * 1.3f) - cellWidth;
				
				if (cellHeight + scrollY > GameConfig.tileHeight * 1.3f)
					scrollY = (GameConfig.tileHeight * 1.3f) - cellHeight;
				
				if (scrollX > 0 && scrollY > 0)
				{
					// maintain aspect ratio
					if ((scrollX / lastCellWidth) > (scrollY / lastCellHeight))  // scrollX > scrollY
						scrollX = (lastCellWidth * scrollY) / lastCellHeight;
					else
						scrollY = (lastCellHeight * scrollX) / lastCellWidth;
				}
				doneFlag = true;
			}
			
			// ACT7. grow spacing from the right and top free space, bottom edge full
			if (colRightLimit >= cellWidth + scrollX
				&& rowBottomLimit < cellHeight + scrollY
				&& colLeftLimit >= cellWidth + scrollX
				&& rowTopLimit >= cellHeight + scrollY
				&& cellWidth < GameConfig.tileWidth * 1.3f
				&& cellHeight < GameConfig.tileHeight * 1.3f
				&& doneFlag == false
			   )
			{
				float startScrollY = scrollY;
				
				if (colRightLimit > cellWidth + scrollX)
					scrollX = scrollX + (cellWidth + scrollX) / (columns);
				else
					scrollX = scrollX + colRightLimit / (columns);
				
				if (rowTopLimit > cellHeight + scrollY)
					scrollY = scrollY + (cellHeight + scrollY) / (rows);
				else
					scrollY = scrollY + rowTopLimit / (rows);
				
				if (cellWidth + scrollX > GameConfig.tileWidth * 1.3f)
					scrollX = (GameConfig.tileWidth * 1.3f) - cellWidth;
					
				if (cellHeight + scrollY > GameConfig.tileHeight * 1.3f)
					scrollY = (GameConfig.tileHeight * 1.3f) - cellHeight;
				
				if (scrollX > 0 && scrollY > 0)
				{
					// maintain aspect ratio
					if ((scrollX / lastCellWidth) > (scrollY / lastCellHeight))  // scrollX > scrollY
						scrollX = (lastCellWidth * scrollY) / lastCellHeight;
					else
						scrollY = (lastCellHeight * scrollX) / lastCellWidth;
				}
				offsetY = offsetY - (scrollY - startScrollY) * (rows+1);
				doneFlag = true;			
			}
	
			// ACT9. free space on all four edges
			if (colRightLimit >= cellWidth + scrollX
				&& rowBottomLimit >= cellHeight + scrollY 
				&& colLeftLimit >= cellWidth + scrollX
				&& rowTopLimit >= cellHeight + scrollY
				&& cellWidth < GameConfig.tileWidth * 1.3f
				&& cellHeight < GameConfig.tileHeight * 1.3f
				&& doneFlag == false
			   )
			{
				// Spacing can grow twice in one call here: first toward colRightLimit and
				// rowBottomLimit, then, if the width is still at most one tile width, again toward
				// colLeftLimit, with startScrollX set to the value after the first step so offsetX
				// offsets only the second. The y axis follows the same pattern with a 1.3 times
				// test.
				float startScrollX = scrollX;
				float startScrollY = scrollY;
				
				if (GameConfig.difficulty == 1 && GameConfig.level <= 4) {
					// do nothing
				}
				else
				{
					if (colRightLimit > cellWidth + scrollX)
						scrollX = scrollX + (cellWidth + scrollX) / (columns);
					else
						scrollX = scrollX + colRightLimit / (columns);
					
					if (rowBottomLimit > cellHeight + scrollY)
						scrollY = scrollY + (cellHeight + scrollY) / (rows);
					else
						scrollY = scrollY + rowBottomLimit / (rows);
				}

				float prevScrollX = scrollX;
				if (cellWidth + scrollX > GameConfig.tileWidth)
					scrollX = GameConfig.tileWidth - cellWidth;
				else {
					if (colLeftLimit > cellWidth + scrollX)
						scrollX = (cellWidth + scrollX) / (columns) + scrollX;
					else
						scrollX = colLeftLimit / (columns) + scrollX;

					if (cellWidth + scrollX > GameConfig.tileWidth * 1.3f)
						scrollX = (GameConfig.tileWidth * 1.3f) - cellWidth;
					
					if (GameConfig.difficulty == 1 && GameConfig.level <= 4)
						startScrollX = scrollX;
					else
						startScrollX = prevScrollX;
				}
				
				float prevScrollY = scrollY;
				if (cellHeight + scrollY > GameConfig.tileHeight * 1.3f)
					scrollY = (GameConfig.tileHeight * 1.3f) - cellHeight;
				else {
					if (rowTopLimit > cellHeight + scrollY)
						scrollY = (cellHeight + scrollY) / (rows) + scrollY;
					else
						scrollY = (rowTopLimit / (rows) + scrollY);

					if (cellHeight + scrollY > GameConfig.tileHeight * 1.3f)
						scrollY = (GameConfig.tileHeight * 1.3f) - cellHeight;
					
					if (GameConfig.difficulty == 1 && GameConfig.level <= 4)
						startScrollY = scrollY;
					else
						startScrollY = prevScrollY;
				}

				if (scrollX > 0 && scrollY > 0)
				{
					// maintain aspect ratio
					if ((scrollX / lastCellWidth) > (scrollY / lastCellHeight))  // scrollX > scrollY
						scrollX = (lastCellWidth * scrollY) / lastCellHeight;
					else
						scrollY = (lastCellHeight * scrollX) / lastCellWidth;
				}
				
				// No shift is made while the reference spacing is 0, so growth starting from zero
				// leaves the offsets unchanged.
				if (startScrollX > 0)
				{
					offsetX = offsetX - (scrollX - startScrollX) * (columns+1);
					if (GameConfig.difficulty == 1 && GameConfig.level <= 4 && firstLayout == true)
						offsetX = offsetX - (columns * startScrollX) / 2;
				}

				if (startScrollY > 0)
				{
					offsetY = offsetY - (scrollY - startScrollY) * (rows+1);
					if (GameConfig.difficulty == 1 && GameConfig.level <= 4 && firstLayout == true)
					{
						offsetY = offsetY - (rows * startScrollY) / 2;
						firstLayout = false;
					}
				}
			}
			
			// apply either the new or the last saved spacing to every tile
			positionsChanged = false;
			
			for(int layer = 0; layer < tiles.length; layer++) {
				for(int row = 0; row < tiles[layer].length; row++) {
					for(int col = 0; col < tiles[layer][row].length; col++) {
						if(tiles[layer][row][col] != null) {
							
							float scrollXThreshold;
							float scrollYThreshold;
							
							// Thresholds come from GameConfig by difficulty, with the easy values
							// for any other difficulty. The test below does not depend on the
							// tile, so every tile in a call takes the same branch.
							if (GameConfig.difficulty == 1) {
								scrollXThreshold = GameConfig.easyThresholdX;
								scrollYThreshold = GameConfig.easyThresholdY;								
							}
							else if (GameConfig.difficulty == 2) {
								scrollXThreshold = GameConfig.mediumThresholdX;
								scrollYThreshold = GameConfig.mediumThresholdY;								
							}
							else if (GameConfig.difficulty == 3) {
								scrollXThreshold = GameConfig.hardThresholdX;
								scrollYThreshold = GameConfig.hardThresholdY;								
							}
							else if (GameConfig.difficulty == 4) {
								scrollXThreshold = GameConfig.extremeThresholdX;
								scrollYThreshold = GameConfig.extremeThresholdY;								
							}
							else {
								scrollXThreshold = GameConfig.easyThresholdX;
								scrollYThreshold = GameConfig.easyThresholdY;																				
							}
								
							// If either spacing has not grown past its difficulty-dependent threshold
							// since the last save, the saved spacing is applied again. This stops
							// small changes from nudging the tiles.
							if (scrollX <= savedScrollX + scrollXThreshold || scrollY <= savedScrollY + scrollYThreshold) {

								tiles[layer][row][col].c((cellWidth + savedScrollX) / cellWidth, (cellHeight + savedScrollY) / cellHeight);
								
								float offsetX = col * (cellWidth + savedScrollX) - (layerOffsetX*layer);
								float offsetY = row * (cellHeight + savedScrollY) - (layer*layerOffsetY);
								
								tiles[layer][row][col].b(boardX + offsetX - savedOffsetX - columns*savedScrollX, boardY - offsetY + savedOffsetY + rows*savedScrollY);
								positionsChanged = false;
							}
							else {
								
								tiles[layer][row][col].c((cellWidth + scrollX) / cellWidth, (cellHeight + scrollY) / cellHeight);
								
								float offsetX = col * (cellWidth + scrollX) - (layerOffsetX*layer);
								float offsetY = row * (cellHeight + scrollY) - (layer*layerOffsetY);
								
								// The term columns * scrollX keeps the point for column index
								// columns on layer 0 at boardX + columns * cellWidth - offsetX
								// whatever scrollX is, so extra spacing spreads leftward from
								// there.
								tiles[layer][row][col].b(boardX + offsetX - this.offsetX - columns*scrollX, boardY - offsetY + this.offsetY + rows*scrollY);
								positionsChanged = true;								
							}
						}
					}  // info on all columns & rows in a layer
				}
			}
		}
		
		// Saved values move only when new spacing was applied, so the threshold test always
		// compares against what the tiles show.
		if (positionsChanged == true)
		{
			savedScrollX = scrollX;
			savedScrollY = scrollY;
			savedOffsetX = offsetX;
			savedOffsetY = offsetY;
		}
	}
	
	/**
	 * Clearing the field makes startAnimTimer and stopAnimTimer do nothing afterwards.
	 */
	public void disposeAnimTimer() {
		
		if(animTimer != null){
			animTimer.d();  // stop timer 
		    animTimer.a();
		    animTimer = null;
		}
	}
	
	public void startAnimTimer() {
		
		if (animTimer != null)
			animTimer.c();
	}
	
	public void stopAnimTimer() {
		
		if (animTimer != null)
			animTimer.d();
	}
	
	/**
	 * Redeals the remaining values over the occupied cells, keeping the board shape. Values are
	 * collected and tiles detached in one scan, and the redeal walks the same order, so the i-th
	 * occupied cell gets newValues[i] and a new tile newTiles[i]. Tiles are placed with the saved
	 * spacing, as in animateScroll's saved branch, and resetSelection at the end zeroes the hint
	 * cells findHint set during the tries and restarts the countdown.
	 */
	public void reshuffle() {

		// re-layout matrix of tiles on board
		selecting = false;  // remove current tile selection
		
		ArrayList<Integer> tileIdList = new ArrayList<Integer>();
		int freeCells = 0;  // cells whose tile is free, whatever value it is dealt
		
	    for(int layer = 0; layer < tileIds.length; layer++) {
			for(int row = 0; row < tileIds[layer].length; row++) {
			    for(int col = 0; col < tileIds[layer][row].length; col++) {
			    	if(tileIds[layer][row][col] != 0) {  /* tile exists */
			    		
			    		tileIdList.add(tileIds[layer][row][col]);
			    		// Freeness depends only on which cells are occupied, which a redeal does
			    		// not change, so this count holds for every deal tried below.
			    		if (isFree(layer, row, col, 2)) freeCells++;
			    		tiles[layer][row][col].d(clickListener);  // remove the listener
			    		stage.c(tiles[layer][row][col]);
			    		
			    	}
			    }
			}
	    }
	    
	    // With more than two tiles left, the shuffle is repeated until findHint reports a free
	    // pair, or dealt once when fewer than two cells can be free and no deal can give a move.
	    // Fresh tile actors are created on each attempt.
	    if (tileIdList.size() > 2) {	// reshuffle until a move is possible
	    	
			boolean loop = true;
			
			while(loop==true) {
				
				int[] newValues = TileShuffler.shuffle(tileIdList);
				j[] newTiles = TileFactory.createTiles(newValues, atlas);

			    int i=0;
			    for(int layer = 0; layer < tileIds.length; layer++) {
					for(int row = 0; row < tileIds[layer].length; row++) {
					    for(int col = 0; col < tileIds[layer][row].length; col++) {
					    	if(tileIds[layer][row][col] != 0) {

					        	tileIds[layer][row][col] = newValues[i];
					        	tiles[layer][row][col] = newTiles[i];
					        	i++;
					        }
					    }
					}
			    }
	
			    boolean hasHint = findHint();
				if (hasHint == false && freeCells > 1)
					continue;
				else {
					for(int layer = 0; layer < tileIds.length; layer++) {
						for(int row = 0; row < tileIds[layer].length; row++) {
						    for(int col = 0; col < tileIds[layer][row].length; col++) {
						    	if(tileIds[layer][row][col] != 0) {
									clickListener = new TileClickListener(layer, row, col);
									tiles[layer][row][col].b(clickListener);
									tiles[layer][row][col].d(cellWidth, cellHeight);
									tiles[layer][row][col].c((cellWidth + savedScrollX) / cellWidth, (cellHeight + savedScrollY) / cellHeight);
									tiles[layer][row][col].b(boardX + (col * (cellWidth+savedScrollX) - (layer*layerOffsetX)) - savedOffsetX - columns*savedScrollX,
													boardY - (row * (cellHeight+savedScrollY) - (layer*layerOffsetY)) + savedOffsetY + rows*savedScrollY);		    									
									
									stage.b(tiles[layer][row][col]);
							    }
							}
						}
					}
					loop = false;
					break;						
				}
			}
	    }
	    else {  // two or fewer tiles left
	 
	    	// With two or fewer tiles no move check is made and a single deal is placed directly.
	    	int[] newValues = TileShuffler.shuffle(tileIdList);
			j[] newTiles = TileFactory.createTiles(newValues, atlas);
			
		    int i=0;
		    for(int layer = 0; layer < tileIds.length; layer++) {
				for(int row = 0; row < tileIds[layer].length; row++) {
				    for(int col = 0; col < tileIds[layer][row].length; col++) {
				    	if(tileIds[layer][row][col] != 0) {
				        	tileIds[layer][row][col] = newValues[i];
				        	tiles[layer][row][col] = newTiles[i];
							clickListener = new TileClickListener(layer, row, col);
							tiles[layer][row][col].b(clickListener);
							tiles[layer][row][col].d(cellWidth, cellHeight);
							tiles[layer][row][col].c((cellWidth + savedScrollX) / cellWidth, (cellHeight + savedScrollY) / cellHeight);
							tiles[layer][row][col].b(boardX + (col * (cellWidth+savedScrollX) - (layer*layerOffsetX)) - savedOffsetX - columns*savedScrollX,
											boardY - (row * (cellHeight+savedScrollY) - (layer*layerOffsetY)) + savedOffsetY + rows*savedScrollY);		    									
							stage.b(tiles[layer][row][col]);
						    i++;
				        }
				    }
				}
		    }
	    	
	    }
	    
	    resetSelection();
	}		
	
	/**
	 * Each slot's timer is set to null, so the next match creates a fresh timer with the
	 * non-delayed task.
	 */
	public void disposeClearTimers() {
		if (clearTimer1 != null) {
			clearTimer1.d();
			clearTimer1.a();
			clearTimer1 = null;			
		}

		if (clearTimer2 != null) {
			clearTimer2.d();
			clearTimer2.a();
			clearTimer2 = null;										
		}
	}
	
	/**
	 * Each listener keeps the cell it was made for; layoutTiles and reshuffle create new ones for
	 * the tiles they place. The handler checks isFree in click mode, which may blink a
	 * side-blocked tile, passes the tile now in that cell to selectTile, and returns true on both
	 * paths.
	 */
	public class TileClickListener extends h {
		int layer; int row; int column;
		
		public TileClickListener(int layer, int row, int column)
		{
			this.layer = layer;
			this.row = row;
			this.column = column;
		}
		
		@Override
		public boolean a(c.a.a.h.a.f_2 event, float x, float y, int pointer, int button) {
			
			if (isFree(layer, row, column, 1))
			{
				selectTile(layer, row, column, tiles[layer][row][column]);		
			}
			else
			{
				// play sound effect for invalid selection
				SoundPlayer.play(5);										
			}

			return true;
		}
	}
}
