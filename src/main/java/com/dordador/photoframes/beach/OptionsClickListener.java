/*
 * Opens the adjustment dialog for the chosen photo and does nothing until a bitmap is loaded. It
 * binds the opacity, brightness and contrast seek bars onto the activity, restores each from the
 * values saved in the app object, and attaches the three seek listeners, which reach the activity
 * through this listener.
 */
package com.dordador.photoframes.beach;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;

class OptionsClickListener implements View.OnClickListener {

	/**
	 * Shared with the seek listeners as their way back to the activity.
	 */
	final StartPhotoActivity photoActivity;

	OptionsClickListener(StartPhotoActivity startPhotoActivity) {
		this.photoActivity = startPhotoActivity;
	}

	@Override
	public void onClick(View v) {
		if (photoActivity.selectedBitmap != null) {
			final Dialog dialog = new Dialog(photoActivity);
			dialog.setContentView(R.layout.options_dialog);
			dialog.setCancelable(true);
			dialog.setTitle("Opacity");
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color
							.parseColor("#77ffffff")));
			dialog.show();

			photoActivity.opacitySeekBar = (SeekBar) dialog
					.findViewById(R.id.seekbar_opacity);
			// Progress is restored before the listeners are attached, so setting it does not fire
			// them and redraw the photo.
			photoActivity.opacitySeekBar.setProgress((int) photoActivity.app.getOpacity());

			photoActivity.brightnessSeekBar = (SeekBar) dialog
					.findViewById(R.id.seekbar_brightness);
			photoActivity.brightnessSeekBar.setProgress((int) photoActivity.app.getBrightness());

			photoActivity.contrastSeekBar = (SeekBar) dialog
					.findViewById(R.id.contrastr_brightness);
			photoActivity.contrastSeekBar.setProgress((int) photoActivity.app.getContrast());

			photoActivity.opacitySeekBar
					.setOnSeekBarChangeListener(new OpacitySeekListener(
							this));

			photoActivity.brightnessSeekBar
					.setOnSeekBarChangeListener(new BrightnessSeekListener(
							this));

			photoActivity.contrastSeekBar
					.setOnSeekBarChangeListener(new ContrastSeekListener(
							this));
		}
	}
}
