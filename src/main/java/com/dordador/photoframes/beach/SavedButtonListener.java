/*
 * Opens SavedActivity from the start screen; the start activity stays on the back stack because it
 * is not finished.
 */
package com.dordador.photoframes.beach;

import android.content.Intent;
import android.view.View;

class SavedButtonListener implements View.OnClickListener {

	private final StartActivity activity;

	SavedButtonListener(StartActivity startActivity) {
		this.activity = startActivity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity, SavedActivity.class);
		activity.startActivity(intent);
	}
}
