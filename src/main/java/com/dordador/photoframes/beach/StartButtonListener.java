/*
 * Opens StartPhotoActivity when the start button is clicked. The main menu is not finished, so it
 * stays behind it.
 */
package com.dordador.photoframes.beach;

import android.content.Intent;
import android.view.View;

class StartButtonListener implements View.OnClickListener {

	private final StartActivity activity;

	StartButtonListener(StartActivity startActivity) {
		this.activity = startActivity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity, StartPhotoActivity.class);
		activity.startActivity(intent);
	}
}
