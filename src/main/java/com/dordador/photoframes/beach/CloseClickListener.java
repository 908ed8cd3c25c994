/*
 * Closes the photo screen by finishing StartPhotoActivity when its view is clicked.
 */
package com.dordador.photoframes.beach;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	private final StartPhotoActivity photoActivity;

	CloseClickListener(StartPhotoActivity startPhotoActivity) {
		this.photoActivity = startPhotoActivity;
	}

	@Override
	public void onClick(View v) {
		photoActivity.finish();
	}
}
