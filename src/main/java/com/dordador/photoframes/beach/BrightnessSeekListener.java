/*
 * Applies a brightness offset to the chosen photo while the seek bar moves, saving the raw
 * progress in the app object and showing a filtered copy in the background view. Each change
 * redraws from selectedBitmap, so the displayed result never stacks with an earlier brightness or
 * contrast filter.
 */
package com.dordador.photoframes.beach;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.SeekBar;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

	private final OptionsClickListener parent;

	BrightnessSeekListener(OptionsClickListener optionsClickListener) {
		this.parent = optionsClickListener;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		parent.photoActivity.app.setBrightness(progress);
		Bitmap updatedBitmap = Bitmap
				.createBitmap(
						parent.photoActivity.selectedBitmap.getWidth(),
						parent.photoActivity.selectedBitmap.getHeight(),
						Bitmap.Config.ARGB_8888);
		// Centres the offset on 127: progress 127 leaves colours unchanged, 200 adds 73 to each of
		// red, green and blue, and 27 subtracts 100 from each.
		int brightness = progress - 127;
		ColorMatrix cMatrix = new ColorMatrix();
		cMatrix.set(new float[] { 1, 0, 0, 0, brightness, 0, 1, 0, 0,
				brightness, 0, 0, 1, 0, brightness, 0, 0, 0, 1, 0 });
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
		Canvas imageCanvas = new Canvas(updatedBitmap);
		imageCanvas.drawBitmap(parent.photoActivity.selectedBitmap, 0, 0,
				paint);
		parent.photoActivity.bgImageView.setImageBitmap(updatedBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
