/*
 * Loads nine raw clips into one SoundPool and plays them by array index at the device's current
 * music volume, only when the game's sound setting is on. cleanUp releases the pool and nulls the
 * fields playSound uses, so it comes last.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dino.bubble.shoot.R;

public class SoundManager {

	private SoundPool soundPool;
	private int[] soundIds;
	Context context;

	public SoundManager(Context context) {
		this.context = context;
		// At most four clips play at once, all on the music stream.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		/**
		 * Sounds list array
		 */
		soundIds = new int[9];
		soundIds[0] = soundPool.load(context, R.raw.applause, 1);
		soundIds[1] = soundPool.load(context, R.raw.lose, 1);
		soundIds[2] = soundPool.load(context, R.raw.launch, 1);
		soundIds[3] = soundPool.load(context, R.raw.destroy_group, 1);
		soundIds[4] = soundPool.load(context, R.raw.rebound, 1);
		soundIds[5] = soundPool.load(context, R.raw.stick, 1);
		soundIds[6] = soundPool.load(context, R.raw.hurry, 1);
		soundIds[7] = soundPool.load(context, R.raw.newroot_solo, 1);
		soundIds[8] = soundPool.load(context, R.raw.noh, 1);

	}

	public final void playSound(final int sound) {
		if (PuzzleBubbleSingleGameActivity.getSoundOn()) {
			AudioManager mgr = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			float streamVolumeCurrent = mgr
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			float streamVolumeMax = mgr
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Ratio of current to maximum music volume; for example, 5 of 15 gives about 0.33 for
			// both channels.
			float volume = streamVolumeCurrent / streamVolumeMax;

			// The index follows the load order, so 2 plays launch; priority 1, no loop, normal
			// rate.
			soundPool.play(soundIds[sound], volume, volume, 1, 0, 1f);
		}
	}

	/**
	 * Release the sounds buffers.
	 */
	public final void cleanUp() {
		soundIds = null;
		context = null;
		soundPool.release();
		soundPool = null;
	}
}
