/*
 * A View that owns one GameThread, whose level counter starts at zero and rises by one on each
 * nextLevel call.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.content.Context;
import android.view.View;

public class GameView extends View {

	private GameThread thread = new GameThread();

	public GameView(Context context) {
		super(context);
	}

	public GameThread getThread() {
		return thread;
	}

	public class GameThread {
		int level;

		public void nextLevel() {
			level++;
		}
	}
}
