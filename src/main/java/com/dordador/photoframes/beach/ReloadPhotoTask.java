/*
 * Re-decodes the photo at imagePath on a worker thread behind a non-cancelable loading dialog,
 * replaces selectedBitmap and the app's copy, then reopens the crop screen with request code 35,
 * as LoadPhotoTask does.
 */
package com.dordador.photoframes.beach;

import android.content.Intent;
import android.os.AsyncTask;

class ReloadPhotoTask extends AsyncTask<Void, Void, Void> {

	private final StartPhotoActivity photoActivity;

	ReloadPhotoTask(StartPhotoActivity photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		photoActivity.loadingDialog = LoadingDialog.createLoadingDialog(
				photoActivity, "", "");
		photoActivity.loadingDialog.setCancelable(false);
		photoActivity.loadingDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {
		photoActivity.selectedBitmap = photoActivity
				.getDecodedBitmap(photoActivity.imagePath);
		photoActivity.app.setPhotoBitmap(photoActivity.selectedBitmap);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		try {
			photoActivity.loadingDialog.dismiss();
		} catch (Exception e) {
		}
		// Because LoadPhotoTask uses the same code 35, both results reach the activity's
		// onActivityResult under one code.
		Intent cropIntent = new Intent(photoActivity, PhotoCropActivity.class);
		photoActivity.startActivityForResult(cropIntent, 35);
	}
}
