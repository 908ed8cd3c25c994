/*
 * Shows a wait toast and pauses one second on a worker thread. Then, on the main thread, it
 * renders imageLayout into a bitmap, stores it as the app's photo bitmap, opens the finale screen
 * and finishes this one.
 */
package com.dordador.photoframes.beach;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.widget.Toast;

class SaveBitmapTask extends AsyncTask<Void, Void, Void> {

	private final StartPhotoActivity photoActivity;

	SaveBitmapTask(StartPhotoActivity photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		try {
			Toast.makeText(photoActivity, "Please wait Saving...",
					Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected Void doInBackground(Void... params) {

		try {
			// The background step only delays; all drawing happens in onPostExecute, because views
			// must be drawn on the main thread.
			Thread.sleep(1000);
		} catch (InterruptedException e) {

		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		Bitmap b = Bitmap.createBitmap(photoActivity.imageLayout.getWidth(),
				photoActivity.imageLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		photoActivity.imageLayout.draw(c);

		photoActivity.app.setPhotoBitmap(b);
		Intent finaleIntent = new Intent(photoActivity, FinaleActivity.class);
		photoActivity.startActivity(finaleIntent);
		photoActivity.finish();

	}
}
