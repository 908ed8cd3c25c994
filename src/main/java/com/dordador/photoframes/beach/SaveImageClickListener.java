/*
 * Starts SaveBitmapTask on click, but only once a photo has been chosen; with no selected bitmap
 * the click is ignored.
 */
package com.dordador.photoframes.beach;

import android.view.View;

class SaveImageClickListener implements View.OnClickListener {

	private final StartPhotoActivity photoActivity;

	SaveImageClickListener(StartPhotoActivity startPhotoActivity) {
		this.photoActivity = startPhotoActivity;
	}

	@Override
	public void onClick(View v) {
		if (photoActivity.selectedBitmap != null) {
			SaveBitmapTask saveTask = new SaveBitmapTask(photoActivity);
			saveTask.execute();
		}
	}
}
