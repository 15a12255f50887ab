/*
 * Runs one timed tile-matching level as a screen. i() builds a Stage holding the background, top
 * board, pause and hint buttons, labels, optional help dialogs and a TileBoard that lays out the
 * tiles in a Group. Each frame, a(float) animates and draws the board and pulses the hint button.
 * While the level is active it also asks the TileBoard whether the level is cleared
 * (GameConfig.levelCleared) or lost (endState 2). Ending play writes score, stars and theme
 * counters to the "config" preferences, may show an ad and opens a result dialog over a mask. The
 * dialog field keeps pause, win and lose dialogs from opening over one another.
 */
package com.fendatia.solitaire.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.base.core.AppContext;
import com.base.core.BaseGame;
import com.fendatia.solitaire.ScreenManager;
import com.fendatia.solitaire.analytics.AnalyticsHub;
import com.fendatia.solitaire.board.TileBoard;
import com.fendatia.solitaire.config.GameConfig;
import com.fendatia.solitaire.util.AppUtils;
import com.fendatia.solitaire.util.SoundPlayer;

public class GameScreen implements Screen {
	private Group boardStage;
	/**
	 * Grows by Gdx.b.c() each frame while the hint button pulses; it wraps to 0 once past 1.2 and
	 * is reset in i().
	 */
	private float blinkTimer;
	/**
	 * Set true in i() and cleared on win, loss or pause; it gates scrolling, hint pulsing, help
	 * dialogs, selection drawing and the end-of-game checks in a(float).
	 */
	boolean gameActive;
	private Label.LabelStyle labelStyle;
	private boolean blinkEnabled;
	/**
	 * Set to 3 in i() and passed to the TileBoard for hint availability, deadlock checks and score
	 * drawing.
	 */
	int hintCount;
	Label hintLabel;
	private Label scoreLabel;
	/**
	 * Score previously stored under "difficulty-level-sc", or 0 if none; a(float) loads it on a
	 * win just before the theme counters and showWinDialog compare against it.
	 */
	private int bestScore;
	private Label leftLabel;
	private float leftLabelX;
	private float leftLabelY;
	/**
	 * Score shown in the result dialogs; a(float) sets it from the TileBoard on a loss, and
	 * showWinDialog sets it on a win.
	 */
	private int score;
	Stage stage;
	private float screenHeight;
	private float screenWidth;
	private c.a.a.h.a.b.j timelineImage;
	private TextureAtlas.AtlasRegion timelineRegion;
	private float timelineHeight;
	private Label endLabel;
	private float timelineWidth;
	private float timelineX;
	private BitmapFont font;
	private float timelineY;
	private c.a.a.h.a.b.b_2 mainButton;
	private c.a.a.h.a.b.b_2 resumeButton;
	private c.a.a.h.a.b.b_2 retryButton;
	/**
	 * Holds the open pause, win or lose dialog; while it is non-null, a(float) and pauseGame open
	 * no further one.
	 */
	c.a.a.h.a.b.i dialog;
	c.a.a.h.a.b.i help1Dialog;
	c.a.a.h.a.b.i help2Dialog;
	private TextureAtlas.AtlasRegion backgroundRegion;
	private TextureAtlas.AtlasRegion resetRegion;
	private c.a.a.h.a.b.j backgroundImage;
	c.a.a.h.a.b.j resetImage;
	c.a.a.h.a.b.j maskImage;
	private c.a.a.h.a.b.j pauseImage;
	private c.a.a.h.a.b.j topBoardImage;
	float topBoardWidth;
	float topBoardX;
	float topBoardY;
	c.a.a.h.a.b.j unresetImage;
	TileBoard gameLogic;
	/**
	 * Result of TileBoard.checkDeadlock. 0 keeps the end checks running, 2 takes the loss path,
	 * and any other nonzero value stops the checks without a dialog.
	 */
	private int endState;
	private TextureAtlas.AtlasRegion maskRegion;
	private TextureAtlas.AtlasRegion pauseRegion;
	private Label timeLabel;
	private TextureAtlas.AtlasRegion topBoardRegion;
	private TextureAtlas.AtlasRegion unresetRegion;
	/**
	 * Initialised from Gdx.a.a("config") when the screen object is built. Every key used here is
	 * read through it: scores, stars, theme counters, the game count and the help and "mjamplify"
	 * flags.
	 */
	Preferences preferences = Gdx.a.a("config");
	private BaseGame game;
	ScreenManager solitaire;
	private TextureAtlas atlas;
	private com.badlogic.gdx.graphics.g2d.p batch;

	/**
	 * Only stores references; stage, gameLogic, font and every actor are built in i(), so nothing
	 * that uses them may run first. The batch comes from the ScreenManager, so this screen draws
	 * with the manager's batch.
	 */
	public GameScreen(BaseGame game, TextureAtlas atlas, ScreenManager solitaire) {
		this.game = game;
		this.solitaire = solitaire;
		this.atlas = atlas;
		this.batch = solitaire.getSpriteBatch();
	}

	/**
	 * Static helper that configures a GameViewport from the game's getWidth and getHeight, a new
	 * c.a.a.e.l, and GameConfig.screenHeight then screenWidth, and wraps it in a Stage with the
	 * given batch. i() calls it on every show, replacing any earlier stage.
	 */
	public static Stage createStage(BaseGame game, com.badlogic.gdx.graphics.g2d.p spriteBatch) {
		com.badlogic.gdx.utils.c.a_2 viewport = new GameViewport();
		viewport.b(game.getWidth());
		viewport.a(game.getHeight());
		viewport.a(new c.a.a.e.l());
		viewport.a((float) GameConfig.screenHeight);
		viewport.b((float) GameConfig.screenWidth);
		return new Stage(viewport, spriteBatch);
	}

	private void showHelpDialogs() {
		// Setting 1 makes a(float) add help1Dialog each active frame; help2Dialog is built now as
		// well but is added only while freezeCountdown is 2.
		GameConfig.freezeCountdown = 1;
		// Titles are non-empty only in test mode; otherwise each dialog gets an empty title.
		String title = AppUtils.isTestMode(AppContext.getInstance()) ? "help1 dialog" : "";
		help1Dialog = new c.a.a.h.a.b.i(title, new c.a.a.h.a.b.X.a_2(this.font, c.a.a.e.b_2.a, new c.a.a.h.a.c.m(this.atlas.b("helpingame2"))));
		this.help1Dialog.d(GameConfig.designWidth, GameConfig.designHeight);
		// Both help dialogs get x 0 and screenHeight / 2 + 50; with a screenHeight of 1280 that is
		// 690.
		this.help1Dialog.b(0.0f, (this.screenHeight / 2.0f) + 50.0f);
		this.help1Dialog.b(new ConfirmListener(this));
		String title2 = AppUtils.isTestMode(AppContext.getInstance()) ? "help2 dialog" : "";
		help2Dialog = new c.a.a.h.a.b.i(title2, new c.a.a.h.a.b.X.a_2(this.font, c.a.a.e.b_2.a, new c.a.a.h.a.c.m(this.atlas.b("helpingame1"))));
		this.help2Dialog.d(GameConfig.designWidth, GameConfig.designHeight);
		this.help2Dialog.b(0.0f, (this.screenHeight / 2.0f) + 50.0f);
		this.help2Dialog.b(new HelpDismissListener(this));
	}

	/**
	 * Builds the loss dialog from the "gameover" region with the "shibai" image, two bars, the
	 * score icon, a label of the current score and two buttons. a(float) sets score from the
	 * TileBoard just before calling this.
	 */
	private void showLoseDialog() {
		String title = AppUtils.isTestMode(AppContext.getInstance()) ? "lose dialog" : "";
		this.dialog = new c.a.a.h.a.b.i(title, new c.a.a.h.a.b.X.a_2(this.font, c.a.a.e.b_2.a, new c.a.a.h.a.c.m(this.atlas.b("gameover"))));
		// The larger of the region's b() and a() is passed twice to d, so both arguments are
		// equal.
		float side = Math.max(this.atlas.b("gameover").b(), this.atlas.b("gameover").a());
		this.dialog.d(side, side);
		this.dialog.b((this.screenWidth - this.dialog.A()) / 2.0f, (this.screenHeight - this.dialog.o()) / 2.0f);
		c.a.a.h.a.b.j titleImage = new c.a.a.h.a.b.j(this.atlas.b("shibai"));
		titleImage.b((this.dialog.A() - titleImage.A()) / 2.0f, 180.0f);
		this.dialog.b(titleImage);
		c.a.a.h.a.b.j bar1Image = new c.a.a.h.a.b.j(this.atlas.b("bar1"));
		bar1Image.b(175.0f, 190.0f);
		this.dialog.b(bar1Image);
		c.a.a.h.a.b.j scoreImage = new c.a.a.h.a.b.j(this.atlas.b("score"));
		scoreImage.b(200.0f - scoreImage.A(), 130.0f);
		this.dialog.b(scoreImage);
		c.a.a.h.a.b.j bar2Image = new c.a.a.h.a.b.j(this.atlas.b("bar2"));
		bar2Image.b(200.0f, 130.0f);
		this.dialog.b(bar2Image);
		this.scoreLabel = new Label(String.valueOf(this.score), this.labelStyle);
		this.scoreLabel.b(210.0f, 132.0f);
		this.dialog.b(this.scoreLabel);
		this.mainButton = new c.a.a.h.a.b.b_2(new c.a.a.h.a.c.m(this.atlas.b("main")));
		// Uses the same three-slot formula as the other dialogs but fills only the first and third
		// slots. With an A() of 400 for the dialog and 100 per button, the slots are at x 40, 150
		// and 260, each 110 (100 + 10) apart; here only 40 and 260 are used.
		this.mainButton.b(((this.dialog.A() - (this.mainButton.A() * 3.0f)) - 20.0f) / 2.0f, 0.0f);
		this.dialog.b(this.mainButton);
		this.mainButton.b(new MenuReturnListener(this));
		this.retryButton = new c.a.a.h.a.b.b_2(new c.a.a.h.a.c.m(this.atlas.b("retry")));
		this.retryButton.b(((this.dialog.A() + this.retryButton.A()) / 2.0f) + 10.0f, 0.0f);
		this.dialog.b(this.retryButton);
		this.retryButton.b(new RetryListener(this));
		// The mask goes in before the dialog, so the dialog follows it in the stage's actor order.
		this.stage.a(this.maskImage);
		this.stage.a(this.dialog);
	}

	/**
	 * Builds the pause dialog from the "pause" region with three buttons at the left, middle and
	 * right slots, then stages the mask and the dialog.
	 */
	private void showPauseDialog() {
		String title = AppUtils.isTestMode(AppContext.getInstance()) ? "pause dialog" : "";
		this.dialog = new c.a.a.h.a.b.i(title, new c.a.a.h.a.b.X.a_2(this.font, c.a.a.e.b_2.a, new c.a.a.h.a.c.m(this.atlas.b("pause"))));
		float side = Math.max(this.atlas.b("pause").b(), this.atlas.b("pause").a());
		this.dialog.d(side, side);
		this.dialog.b((this.screenWidth - this.dialog.A()) / 2.0f, (this.screenHeight - this.dialog.o()) / 2.0f);
		this.mainButton = new c.a.a.h.a.b.b_2(new c.a.a.h.a.c.m(this.atlas.b("main")));
		this.mainButton.b(((this.dialog.A() - (this.mainButton.A() * 3.0f)) - 20.0f) / 2.0f, 0.0f);
		this.dialog.b(this.mainButton);
		this.mainButton.b(new ResumeListener(this));
		this.retryButton = new c.a.a.h.a.b.b_2(new c.a.a.h.a.c.m(this.atlas.b("retry")));
		// Middle slot: with the 400 and 100 example above this gives 150.
		this.retryButton.b((this.dialog.A() - this.retryButton.A()) / 2.0f, 0.0f);
		this.dialog.b(this.retryButton);
		this.retryButton.b(new RestartListener(this));
		this.resumeButton = new c.a.a.h.a.b.b_2(new c.a.a.h.a.c.m(this.atlas.b("resume")));
		this.resumeButton.b(((this.dialog.A() + this.resumeButton.A()) / 2.0f) + 10.0f, 0.0f);
		this.dialog.b(this.resumeButton);
		this.resumeButton.b(new QuitListener(this));
		this.stage.a(this.maskImage);
		this.stage.a(this.dialog);
	}

	/**
	 * Builds the win dialog. It takes the final score from the TileBoard and records the best
	 * score and stars only when that score beats bestScore, which a(float) loaded just before. It
	 * adds one to three stars, a "new" badge and three buttons, then disposes the board's
	 * animation, clock and clear timers. It returns the dialog it also stores in this.dialog.
	 */
	private c.a.a.h.a.b.i showWinDialog() {
		String title = AppUtils.isTestMode(AppContext.getInstance()) ? "win dialog" : "";
		this.dialog = new c.a.a.h.a.b.i(title, new c.a.a.h.a.b.X.a_2(this.font, c.a.a.e.b_2.a, new c.a.a.h.a.c.m(this.atlas.b("complete"))));
		float side = Math.max(this.atlas.b("complete").b(), this.atlas.b("complete").a());
		this.dialog.d(side, side);
		this.dialog.b((this.screenWidth - this.dialog.A()) / 2.0f, (this.screenHeight - this.dialog.o()) / 2.0f);
		c.a.a.h.a.b.j createCompleteImage = new c.a.a.h.a.b.j(this.atlas.b("facai2"));
		createCompleteImage.b((this.dialog.A() - createCompleteImage.A()) / 2.0f, 168.0f);
		this.dialog.b(createCompleteImage);
		c.a.a.h.a.b.j bar1Image = new c.a.a.h.a.b.j(this.atlas.b("bar1"));
		bar1Image.b(175.0f, 190.0f);
		this.dialog.b(bar1Image);
		c.a.a.h.a.b.j scoreImage = new c.a.a.h.a.b.j(this.atlas.b("score"));
		scoreImage.b(190.0f - scoreImage.A(), 125.0f);
		this.dialog.b(scoreImage);
		c.a.a.h.a.b.j bar2Image = new c.a.a.h.a.b.j(this.atlas.b("bar2"));
		bar2Image.b(200.0f, 120.0f);
		this.dialog.b(bar2Image);
		TextureAtlas.AtlasRegion star1Region = this.atlas.b("star1");
		this.score = this.gameLogic.getScore();
		// An equal or lower score writes nothing. A "replay" event is sent only when an earlier
		// stored best was above 0.
		if (this.score > this.bestScore) {
			if (this.bestScore > 0) {
				AnalyticsHub.trackEventVarargs("replay", "level", getLevelKey());
			}
			this.preferences.b(getLevelKey() + "-sc", this.score);
			this.preferences.flush();
		}

		// The star count depends on the time left, with thresholds per mode
		int timeLeft = this.gameLogic.getTimeLeft();
		c.a.a.h.a.b.j[] starImages;
		// Three stars need at least 90, 80, 70 or 60 seconds left for difficulties 1 to 4. Two
		// stars need at least 60, 50, 40 or 30. Because the three-star checks come first, a time
		// that meets both thresholds gets three stars.
		if (GameConfig.difficulty == 1 && timeLeft >= 90) {
			starImages = new c.a.a.h.a.b.j[3];
			// The star count under "difficulty-level" is written only when this score
			// beats the stored best, so a weaker later win never lowers the stars on record.
			if (this.score > this.bestScore) {
				this.preferences.b(String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level, 3);
				this.preferences.flush();
			}
		} else if (GameConfig.difficulty == 2 && timeLeft >= 80) {
			starImages = new c.a.a.h.a.b.j[3];
			if (this.score > this.bestScore) {
				this.preferences.b(String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level, 3);
				this.preferences.flush();
			}
		} else if (GameConfig.difficulty == 3 && timeLeft >= 70) {
			starImages = new c.a.a.h.a.b.j[3];
			if (this.score > this.bestScore) {
				this.preferences.b(String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level, 3);
				this.preferences.flush();
			}
		} else if (GameConfig.difficulty == 4 && timeLeft >= 60) {
			starImages = new c.a.a.h.a.b.j[3];
			if (this.score > this.bestScore) {
				this.preferences.b(String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level, 3);
				this.preferences.flush();
			}
		} else if (GameConfig.difficulty == 1 && timeLeft >= 60) {
			starImages = new c.a.a.h.a.b.j[2];
			if (this.score > this.bestScore) {
				this.preferences.b(String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level, 2);
				this.preferences.flush();
			}
		} else if (GameConfig.difficulty == 2 && timeLeft >= 50) {
			starImages = new c.a.a.h.a.b.j[2];
			if (this.score > this.bestScore) {
				this.preferences.b(String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level, 2);
				this.preferences.flush();
			}
		} else if (GameConfig.difficulty == 3 && timeLeft >= 40) {
			starImages = new c.a.a.h.a.b.j[2];
			if (this.score > this.bestScore) {
				this.preferences.b(String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level, 2);
				this.preferences.flush();
			}
		} else if (GameConfig.difficulty != 4 || timeLeft < 30) {
			starImages = new c.a.a.h.a.b.j[1];
			if (this.score > this.bestScore) {
				this.preferences.b(String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level, 1);
				this.preferences.flush();
			}
		} else {
			// Only difficulty 4 with 30 to 59 seconds left lands here; for example, 45 seconds
			// gives two stars.
			starImages = new c.a.a.h.a.b.j[2];
			if (this.score > this.bestScore) {
				this.preferences.b(String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level, 2);
				this.preferences.flush();
			}
		}

		// Each star uses the "star1" region. Star 0 sits at (175, 190), star 1 at the first star's
		// A() plus 178 and y 193, and star 2 at twice that A() plus 182 and y 190. With an A() of
		// 40 the x values are 175, 218 and 262. The array never holds more than 3 entries, so the
		// switch covers every index.
		for (int i = 0; i < starImages.length; i++) {
			starImages[i] = new c.a.a.h.a.b.j(star1Region);
			switch (i) {
				case 0: {
					starImages[i].b(175.0f, 190.0f);
					break;
				}
				case 1: {
					starImages[i].b(starImages[0].A() + 175.0f + 3.0f, 193.0f);
					break;
				}
				case 2: {
					starImages[i].b(starImages[0].A() * 2.0f + 175.0f + 7.0f, 190.0f);
					break;
				}
			}
			this.dialog.b(starImages[i]);
		}

		// The badge shows when no best was stored or the score beat it. starImages always has at
		// least one entry, so index 0 exists for the y offset.
		if (this.bestScore == 0 || this.score > this.bestScore) {
			c.a.a.h.a.b.j newImage = new c.a.a.h.a.b.j(this.atlas.b("new"));
			newImage.d(0.8f);
			newImage.b(130.0f, starImages[0].o() + 200.0f);
			this.dialog.b(newImage);
		}

		this.scoreLabel = new Label(String.valueOf(this.score), this.labelStyle);
		this.scoreLabel.b(210.0f, 132.0f);
		this.dialog.b(this.scoreLabel);
		this.mainButton = new c.a.a.h.a.b.b_2(new c.a.a.h.a.c.m(this.atlas.b("main")));
		this.mainButton.b(((this.dialog.A() - (this.mainButton.A() * 3.0f)) - 20.0f) / 2.0f, 0.0f);
		this.dialog.b(this.mainButton);
		this.mainButton.b(new MenuListener(this));
		this.retryButton = new c.a.a.h.a.b.b_2(new c.a.a.h.a.c.m(this.atlas.b("retry")));
		this.retryButton.b((this.dialog.A() - this.retryButton.A()) / 2.0f, 0.0f);
		this.dialog.b(this.retryButton);
		this.retryButton.b(new RetryListener2(this));
		this.resumeButton = new c.a.a.h.a.b.b_2(new c.a.a.h.a.c.m(this.atlas.b("resume")));
		this.resumeButton.b(((this.dialog.A() + this.resumeButton.A()) / 2.0f) + 10.0f, 0.0f);
		this.dialog.b(this.resumeButton);
		this.resumeButton.b(new NextLevelListener(this));
		this.stage.a(this.maskImage);
		this.stage.a(this.dialog);
		this.gameLogic.disposeAnimTimer();
		this.gameLogic.disposeClock();
		this.gameLogic.disposeClearTimers();
		return this.dialog;
	}

	/**
	 * Builds "difficulty-level"; for example, difficulty 2 at level 7 gives "2-7". With "-sc"
	 * appended it keys the best score, and the same string is built inline for the star record.
	 */
	final String getLevelKey() {
		return String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level;
	}

	// Counts finished games and shows an ad on some of them after a loss
	private void countDayGameLoss() {
		// The counter is raised and flushed before the schedule check, so the game that just ended
		// counts toward it.
		int complete = this.preferences.a("daygamecomplete", 0) + 1;
		this.preferences.b("daygamecomplete", complete);
		this.preferences.flush();
		Gdx.a.b("daygamecomplete--------lose-----", "dayGameComplete:  " + complete);
		// Loss schedule: every 4th game below 10, every 3rd from 10 to 29 and every 2nd from 30.
		// Wins share the same counter, so a count of 8 shows an ad, 9 does not, 12 does and 31
		// does not.
		if (complete < 10 ? complete % 4 == 0 : complete < 30 ? complete % 3 == 0 : complete % 2 == 0) {
			this.game.showAd();
		}
	}

	// Counts finished games and shows an ad on some of them after a win
	private void countDayGameWin() {
		// showAd starts true and is cleared only when the count reaches the threshold and misses the
		// schedule.
		boolean showAd = true;
		// Uses the same "daygamecomplete" counter as countDayGameLoss, so wins and losses advance
		// one shared count.
		int complete = this.preferences.a("daygamecomplete", 0) + 1;
		this.preferences.b("daygamecomplete", complete);
		this.preferences.flush();
		Gdx.a.b("daygamecomplete-------------", "dayGameComplete:  " + complete);
		int threshold = AppUtils.isTestMode(AppContext.getInstance()) ? 100 : -1;
		if (complete >= threshold) {
			// The win schedule runs the other way from the loss one: every 2nd game below 10,
			// every 3rd from 10 to 29, and every 4th from 30 on. In test mode the threshold is
			// 100, so below that count showAd stays true and every win shows an ad; outside test mode
			// the threshold is -1, so the modulo schedule always applies.
			if (!(complete < 10 ? complete % 2 == 0 : complete < 30 ? complete % 3 == 0 : complete % 4 == 0)) {
				showAd = false;
			}
		}

		// Outside test mode, a count of 12 gives 12 % 3 == 0 and shows an ad, while 31 gives 31 %
		// 4 == 3 and does not.
		if (showAd) {
			this.game.showAd();
		}
	}

	@Override
	public void a() {
	}

	@Override
	public void a(float f) {
		// Clears to opaque white before the stage and batch draw anything.
		Gdx.g.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// "mjamplify" defaults to true when unset; scrolling also stops once 2 or fewer tiles
		// remain.
		if (this.preferences.getBoolean("mjamplify", true) && this.gameActive && this.gameLogic.getRemainingTileCount() > 2) {
			this.gameLogic.animateScroll();
		}

		// Pulses the hint button while a hint is available
		if (this.blinkEnabled && this.gameLogic.canHint(this.hintCount) && this.gameActive) {
			// Below 0.8 the button stays at scale 1.0 with the label at offsets +5 and -15. Above
			// 0.8 and below 1.2 it grows to 1.08 and the label moves to +10 and -10. Exactly 0.8
			// or 1.2 falls to the normal branch. Above 1.2 only the timer resets that frame.
			this.blinkTimer += Gdx.b.c();
			if (this.blinkTimer > 0.8d && this.blinkTimer < 1.2d) {
				this.resetImage.c(1.08f, 1.08f);
				this.hintLabel.b(this.topBoardX + this.topBoardWidth + (-(this.resetImage.A() / 3.0f)) + 10.0f, (this.topBoardY + (this.resetImage.o() / 2.0f)) - 10.0f);
			} else if (this.blinkTimer > 1.2d) {
				this.blinkTimer = 0.0f;
			} else {
				this.resetImage.c(1.0f, 1.0f);
				this.hintLabel.b(this.topBoardX + this.topBoardWidth + (-(this.resetImage.A() / 3.0f)) + 5.0f, (this.topBoardY + (this.resetImage.o() / 2.0f)) - 15.0f);
			}

		}

		// The score label is drawn every frame, even after play has ended.
		this.gameLogic.drawScore(this.leftLabel, this.leftLabelX, this.leftLabelY, this.hintCount);
		// The help dialog is passed to the stage again on every active frame while freezeCountdown
		// stays at 1 or 2.
		if (GameConfig.freezeCountdown == 1 && this.gameActive) {
			this.stage.a(this.help1Dialog);
		}

		if (GameConfig.freezeCountdown == 2 && this.gameActive) {
			this.stage.a(this.help2Dialog);
		}

		this.stage.n();
		this.stage.q();
		this.gameLogic.drawTime(this.timeLabel);
		// The timeline image and endLabel go to drawHintCounter between batch.k() and batch.end();
		// the selection gets a second such pair only while play is active.
		this.batch.k();
		this.gameLogic.drawHintCounter(this.batch, this.timelineImage, this.endLabel);
		this.batch.end();
		if (this.gameActive) {
			this.batch.k();
			this.gameLogic.drawSelection(this.batch);
			this.batch.end();
		}

		// endState is updated before levelCleared is read, so a loss result and a cleared level
		// are both examined in the same frame; once endState is nonzero these checks stop.
		if (this.endState == 0 && this.gameActive) {
			this.endState = this.gameLogic.checkDeadlock(this.hintCount);
			if (GameConfig.levelCleared) {
				AnalyticsHub.trackEventVarargs("GameActivity", "game", "win", "score", Integer.toString(this.gameLogic.getScore()), "level", getLevelKey());
				// bestScore must be loaded here because the theme counters below and showWinDialog
				// both compare against it.
				this.bestScore = this.preferences.a(String.valueOf(GameConfig.difficulty) + "-" + GameConfig.level + "-sc", 0);
				// On a first win, raise the first theme counter below 50, starting at the current mode
				switch (GameConfig.difficulty) {
					// Each counter defaults to 1. If bestScore is above 0, nothing changes.
					// Example: difficulty 2, bestScore 0, themeMedium 50 and themeHard 7 make
					// themeHard 8 and touch nothing else. Every path ends in break, so no case
					// runs into the next.
					case 1: {
						int easyCount = this.preferences.a("themeEasy", 1);
						if (this.bestScore == 0 && easyCount < 50) {
							this.preferences.b("themeEasy", easyCount + 1);
							this.preferences.flush();
							break;
						} else {
							int mediumCount = this.preferences.a("themeMedium", 1);
							if (this.bestScore == 0 && mediumCount < 50) {
								this.preferences.b("themeMedium", mediumCount + 1);
								this.preferences.flush();
								break;
							} else {
								int hardCount = this.preferences.a("themeHard", 1);
								if (this.bestScore == 0 && hardCount < 50) {
									this.preferences.b("themeHard", hardCount + 1);
									this.preferences.flush();
									break;
								} else {
									int extremeCount = this.preferences.a("themeExtreme", 1);
									if (this.bestScore == 0 && extremeCount < 50) {
										this.preferences.b("themeExtreme", extremeCount + 1);
										this.preferences.flush();
										break;
									} else {
										break;
									}
								}
							}
						}
					}
					case 2: {
						int mediumCount = this.preferences.a("themeMedium", 1);
						if (this.bestScore == 0 && mediumCount < 50) {
							this.preferences.b("themeMedium", mediumCount + 1);
							this.preferences.flush();
							break;
						} else {
							int hardCount = this.preferences.a("themeHard", 1);
							if (this.bestScore == 0 && hardCount < 50) {
								this.preferences.b("themeHard", hardCount + 1);
								this.preferences.flush();
								break;
							} else {
								int extremeCount = this.preferences.a("themeExtreme", 1);
								if (this.bestScore == 0 && extremeCount < 50) {
									this.preferences.b("themeExtreme", extremeCount + 1);
									this.preferences.flush();
									break;
								} else {
									break;
								}
							}
						}
					}
					case 3: {
						int hardCount = this.preferences.a("themeHard", 1);
						if (this.bestScore == 0 && hardCount < 50) {
							this.preferences.b("themeHard", hardCount + 1);
							this.preferences.flush();
							break;
						} else {
							int extremeCount = this.preferences.a("themeExtreme", 1);
							if (this.bestScore == 0 && extremeCount < 50) {
								this.preferences.b("themeExtreme", extremeCount + 1);
								this.preferences.flush();
								break;
							} else {
								break;
							}
						}
					}
					case 4: {
						int extremeCount = this.preferences.a("themeExtreme", 1);
						if (this.bestScore == 0 && extremeCount < 50) {
							this.preferences.b("themeExtreme", extremeCount + 1);
							this.preferences.flush();
							break;
						} else {
							break;
						}
					}
				}
				// Clearing gameActive here means the end checks do not run on later frames. Sound
				// 2, the ad count, the post_score event and the dialog follow only when no other
				// dialog is open.
				if (this.dialog == null) {
					this.gameActive = false;
					SoundPlayer.play(2);
					countDayGameWin();
					AnalyticsHub.trackEventVarargs("post_score", "score", Integer.toString(this.gameLogic.getScore()));
					this.dialog = showWinDialog();
				}
			}

			// For endState 2, score, analytics, sound 3 and gameActive are updated even if a
			// dialog is already open; the game count and the lose dialog follow only when none is.
			switch (this.endState) {
				case 2:
					this.score = this.gameLogic.getScore();
					AnalyticsHub.trackEventVarargs("GameActivity", "gameLose", "2", "score", Integer.toString(this.score), "level", getLevelKey());
					SoundPlayer.play(3);
					this.gameActive = false;
					if (this.dialog == null) {
						countDayGameLoss();
						showLoseDialog();
						return;
					}
					return;
				default:
					return;
			}
		}

	}

	@Override
	public void a(int width, int height) {
	}

	/**
	 * stage exists only after i() has run, so the null check covers a call made before the screen
	 * was shown.
	 */
	public void b() {
		if (this.stage != null) {
			this.stage.e();
		}

	}

	/**
	 * Clearing gameActive first halts the end checks in a(float). The help dialog matching
	 * freezeCountdown goes to stage.w().c. The clock and animation timer are stopped, not disposed
	 * as after a win. The pause dialog opens only when no other dialog is up.
	 */
	public void pauseGame() {
		AnalyticsHub.trackEventVarargs("GameActivity", "onPause");
		this.gameActive = false;
		if (GameConfig.freezeCountdown == 1) {
			this.stage.w().c(this.help1Dialog);
		}

		if (GameConfig.freezeCountdown == 2) {
			this.stage.w().c(this.help2Dialog);
		}

		this.gameLogic.stopClock();
		this.gameLogic.stopAnimTimer();
		if (this.dialog == null) {
			showPauseDialog();
		}
	}

	@Override
	public void d() {
	}

	@Override
	public void i() {
		// Rebuilds the whole screen on each show. stage must be created first because screenWidth
		// and screenHeight are read from it, and every actor below is positioned from those
		// values.
		AnalyticsHub.trackEventVarargs("play_game", "level", getLevelKey());
		SoundPlayer.play(0);
		this.gameActive = true;
		this.blinkEnabled = true;
		this.blinkTimer = 0;
		this.stage = createStage(this.game, this.batch);
		this.screenWidth = this.stage.y();
		this.screenHeight = this.stage.u();
		Gdx.d.a(this.stage);
		// Only difficulties 1 to 4 assign a background region; any other value leaves
		// backgroundRegion as it was.
		switch (GameConfig.difficulty) {
			case 1:
				this.backgroundRegion = this.atlas.b("bg1");
				break;
			case 2:
				this.backgroundRegion = this.atlas.b("bg2");
				break;
			case 3:
				this.backgroundRegion = this.atlas.b("bg3");
				break;
			case 4:
				this.backgroundRegion = this.atlas.b("bg4");
				break;
		}

		this.backgroundImage = new c.a.a.h.a.b.j(this.backgroundRegion);
		this.backgroundImage.b(0.0f, 0.0f);
		this.backgroundImage.e(this.screenWidth);
		this.backgroundImage.b(this.screenHeight);
		this.stage.a(this.backgroundImage);
		this.topBoardRegion = this.atlas.b("topboard");
		this.topBoardImage = new c.a.a.h.a.b.j(this.topBoardRegion);
		this.topBoardWidth = this.topBoardImage.A();
		this.topBoardX = (this.screenWidth - this.topBoardWidth) / 2.0f;
		this.topBoardY = this.screenHeight - this.topBoardImage.o();
		// The top board's height is stored globally as topBoardHeight. The timeline, score label and
		// time label below are placed using it, so this line must run before them.
		GameConfig.topBoardHeight = this.topBoardImage.o();
		this.topBoardImage.b(this.topBoardX, this.topBoardY);
		this.stage.a(this.topBoardImage);
		this.maskRegion = this.atlas.b("masking");
		this.maskImage = new c.a.a.h.a.b.j(this.maskRegion);
		this.maskImage.e(this.screenWidth);
		this.maskImage.b(this.screenHeight);
		this.pauseRegion = this.atlas.b("pausebt");
		this.pauseImage = new c.a.a.h.a.b.j(this.pauseRegion);
		this.pauseImage.b(this.topBoardX - (this.pauseImage.A() / 3.0f), this.topBoardY - 20.0f);
		this.stage.a(this.pauseImage);
		this.pauseImage.b(new ActionListener(this));
		this.unresetRegion = this.atlas.b("unreset");
		this.unresetImage = new c.a.a.h.a.b.j(this.unresetRegion);
		// unresetImage gets the same position as resetImage but is not added to the stage here.
		this.unresetImage.a(c.a.a.h.a.j.disabled);
		this.resetRegion = this.atlas.b("reset");
		this.resetImage = new c.a.a.h.a.b.j(this.resetRegion);
		this.resetImage.b((this.topBoardX + this.topBoardWidth) - ((this.resetImage.A() / 3.0f) * 2.0f), this.topBoardY - 20.0f);
		this.unresetImage.b((this.topBoardX + this.topBoardWidth) - ((this.resetImage.A() / 3.0f) * 2.0f), this.topBoardY - 20.0f);
		this.stage.a(this.resetImage);
		// The font is built at size 30 with the characters "+:0123456789" passed to createFont.
		this.font = AppContext.getInstance().getFontManager().createFont("font/ft40.ttf", 30, "+:0123456789", false, false);
		this.labelStyle = new Label.LabelStyle(this.font, this.font.l());
		this.hintCount = 3;
		this.hintLabel = new Label(Integer.toString(this.hintCount), this.labelStyle);
		this.hintLabel.a(c.a.a.h.a.j.disabled);
		this.hintLabel.a(c.a.a.e.b_2.w);
		this.hintLabel.b((this.topBoardX + this.topBoardWidth + (-(this.resetImage.A() / 3.0f))) + 5.0f, (this.topBoardY + (this.resetImage.o() / 2.0f)) - 15.0f);
		this.stage.a(this.hintLabel);
		this.resetImage.b(new HintListener(this));
		this.timelineRegion = this.atlas.b("timeline");
		this.timelineImage = new c.a.a.h.a.b.j(this.timelineRegion);
		this.timelineWidth = this.timelineImage.A();
		this.timelineHeight = this.timelineImage.o();
		// For example, with a screenWidth of 720 the timeline starts at x 424; with a
		// timelineWidth of 200, leftLabelX below is (720 - 200) / 2 - 64 = 196, so the two sit on
		// opposite sides of the centred time label.
		this.timelineX = (this.screenWidth / 2.0f) + 64.0f;
		// For example, with a screenHeight of 1280, a topBoardHeight of 100 and a timelineHeight
		// of 40, this gives 1280 - 70 + 3.2 = 1213.2.
		this.timelineY = (float) ((this.screenHeight - ((this.timelineHeight + GameConfig.topBoardHeight) / 2.0f)) + 3.2d);
		this.timelineImage.b(this.timelineX, this.timelineY);
		this.stage.a(this.timelineImage);
		// The starting texts "100", "0" and "00 : 00" are replaced each frame through the
		// TileBoard's drawHintCounter, drawScore and drawTime.
		this.endLabel = new Label("100", this.labelStyle);
		this.endLabel.b(this.timelineX + 5.0f, this.timelineY + ((this.timelineHeight - this.endLabel.o()) / 2.0f));
		this.stage.a(this.endLabel);
		this.leftLabel = new Label("0", this.labelStyle);
		this.leftLabelX = ((this.screenWidth - this.timelineWidth) / 2.0f) - 64.0f;
		this.leftLabelY = this.screenHeight - ((GameConfig.topBoardHeight + this.leftLabel.o()) / 2.0f) + 3.0f;
		this.leftLabel.b((this.leftLabelX - (this.leftLabel.A() / 2.0f)) - 5.0f, this.leftLabelY);
		this.stage.a(this.leftLabel);
		this.timeLabel = new Label("00 : 00", this.labelStyle);
		this.timeLabel.b((this.screenWidth - this.timeLabel.A()) / 2.0f, this.screenHeight - GameConfig.topBoardHeight);
		this.stage.a(this.timeLabel);
		boolean helpSeen = this.preferences.getBoolean("helpdialog", false);
		// Help is shown only on the first level of difficulty 1 until the "helpdialog" preference is
		// set.
		if (GameConfig.difficulty == 1 && GameConfig.level == 1 && !helpSeen) {
			showHelpDialogs();
		}

		// The board group is built last and added after the labels. endState is reset to 0 so the
		// end checks resume for the new level.
		this.boardStage = new Group();
		// The TileBoard gets the group, screen size and atlas, and layoutTiles fills the group
		// before it joins the stage.
		this.gameLogic = new TileBoard(this.boardStage, this.screenWidth, this.screenHeight, this.atlas);
		this.gameLogic.layoutTiles();
		this.stage.a(this.boardStage);
		this.endState = 0;
	}

	@Override
	public void pause() {
		// A platform pause takes the same path as pauseGame: play stops, the clocks halt and the
		// pause dialog opens if none is showing.
		pauseGame();
	}
}
