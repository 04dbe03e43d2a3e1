/*
 * Robolectric tests that read SoundManager's private soundPool by reflection and check startup,
 * sound playback, release on destroy, and how the share dialog's result changes the game level.
 * The share helper opens a session from a token, publishes a feed dialog, and then feeds the
 * dialog's WebView client a redirect carrying the chosen answer.
 */
package com.Zalrivia.PenguinFlyShooter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.media.*;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.webkit.WebView;
import com.dino.bubble.shoot.R;
import com.facebook.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PuzzleBubbleSingleGameActivityTest {
	/**
	 * Field initializers run again for each test method, so every test gets a newly created,
	 * started and resumed activity.
	 */
	ActivityController<PuzzleBubbleSingleGameActivity> c = Robolectric.buildActivity(PuzzleBubbleSingleGameActivity.class).setup();
	PuzzleBubbleSingleGameActivity a = c.get();
	ShadowSoundPool pool = shadowOf((SoundPool) getField(a.soundManager, "soundPool"));

	WebView share(String answer) throws Exception {
		Session.openActiveSessionWithAccessToken(a, AccessToken.createFromExistingAccessToken("token", null, null, null, null), null);
		Bundle b = new Bundle();
		b.putString("description", "Penguins");
		// The flag is set before publishing, and the success test checks that the callback clears
		// it.
		FacebookFunctions.isClicked = true;
		FacebookFunctions.publishFeedDialog(a, a.mGameView, b);
		WebView w = getField(ShadowDialog.getLatestDialog(), "webView");
		// The query after the success scheme decides the outcome: a post_id, an error_code or
		// nothing.
		shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "fbconnect://success?" + answer);
		return w;
	}

	@Test
	public void startsWithGameViewAndNineSounds() {
		assertTrue(a.mGameView.isShown());
		assertEquals(9, ((SparseIntArray) getField(pool, "idToRes")).size());
	}

	@Test
	public void playsLoseAtMusicVolumeOnlyWhenOn() {
		AudioManager m = a.getSystemService(AudioManager.class);
		m.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		// Only this call, made while sound is on, should be recorded as a playback.
		a.soundManager.playSound(1);
		PuzzleBubbleSingleGameActivity.soundOn = false;
		a.soundManager.playSound(2);
		PuzzleBubbleSingleGameActivity.soundOn = true;
		// Both channels play at the music stream's share of its maximum. For example, a maximum of
		// 15 gives 6/15, or 0.4.
		float v = 6f / m.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		assertEquals(List.of(new ShadowSoundPool.Playback(2, v, v, 1, 0, 1)), getField(pool, "playedSounds"));
		assertTrue(pool.wasResourcePlayed(R.raw.lose));
	}

	@Test
	public void destroyReleasesSounds() {
		c.destroy();
		assertNull(getField(a.soundManager, "soundPool"));
	}

	@Test
	public void postWithIdGoesToNextLevel() throws Exception {
		assertTrue(shadowOf(share("post_id=1")).getLastLoadedUrl().contains("Penguins"));
		assertFalse(FacebookFunctions.isClicked);
		assertEquals(a.getString(R.string.msg_post_success), ShadowToast.getTextOfLatestToast());
		assertEquals(1, a.mGameView.getThread().level);
	}

	@Test
	public void otherOutcomesKeepLevel() throws Exception {
		// With a null bundle, no dialog is shown at all.
		FacebookFunctions.publishFeedDialog(a, a.mGameView, null);
		assertNull(ShadowDialog.getLatestDialog());
		share("");
		share("error_code=4201");
		// An empty answer and an error code show no toast and leave the level at zero.
		assertEquals(0, ShadowToast.shownToastCount());
		assertEquals(0, a.mGameView.getThread().level);
	}
}
