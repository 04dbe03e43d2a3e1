/*
 * Fills the screen with a new GameView, then creates a SoundManager and releases it in onDestroy
 * before the superclass tears down.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.os.Bundle;

public class PuzzleBubbleSingleGameActivity extends Activity {

	/**
	 * Static, so every instance shares it; the tests switch it off to silence playback.
	 */
	static boolean soundOn = true;
	GameView mGameView;
	SoundManager soundManager;

	public static boolean getSoundOn() {
		return soundOn;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGameView = new GameView(this);
		setContentView(mGameView);
		soundManager = new SoundManager(this);
	}

	@Override
	protected void onDestroy() {
		soundManager.cleanUp();
		super.onDestroy();
	}
}
