/*
 * Shows a Facebook feed dialog built from the given parameters, but only while the static
 * isClicked flag is set. The flag is cleared before the dialog opens, so repeated calls do nothing
 * until it is set again. When posting completes with a post id, a success toast appears and the
 * game thread moves to the next level; cancellation and other errors do nothing.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.dino.bubble.shoot.R;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import java.io.IOException;

public class FacebookFunctions {
	public static boolean isClicked = false;

	public static void publishFeedDialog(final Activity activity,
			final GameView mGameView, Bundle params) throws IOException {

		if (isClicked) {
			WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(activity,
					Session.getActiveSession(), params))
					.setDescription(params.getString("description"))
					.setOnCompleteListener(new WebDialog.OnCompleteListener() {

						@Override
						public void onComplete(Bundle values,
								FacebookException error) {
							if (error == null) {
								// When the story is posted, echo the success.
								final String postId = values
										.getString("post_id");
								// A null post id gives neither the toast nor the level change.
								if (postId != null) {
									Toast.makeText(activity,
											activity.getResources().getString(R.string.msg_post_success),
											Toast.LENGTH_LONG).show();
									mGameView.getThread().nextLevel();
								}
							} else if (error instanceof FacebookOperationCanceledException) {
								// User clicked the cancel button.
							} else {
								// Generic, ex: network error.
							}
						}
					}).build();
			isClicked = false;
			feedDialog.show();
		}
	}
}
