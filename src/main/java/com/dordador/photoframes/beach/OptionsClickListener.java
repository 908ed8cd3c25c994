package com.dordador.photoframes.beach;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;

class OptionsClickListener implements View.OnClickListener {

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

			photoActivity.seekBarOne = (SeekBar) dialog
					.findViewById(R.id.seekbar_opacity);
			photoActivity.seekBarOne.setProgress((int) photoActivity.app.getOpacity());

			photoActivity.seekBarTwo = (SeekBar) dialog
					.findViewById(R.id.seekbar_brightness);
			photoActivity.seekBarTwo.setProgress((int) photoActivity.app.getBrightness());

			photoActivity.seekBarThree = (SeekBar) dialog
					.findViewById(R.id.contrastr_brightness);
			photoActivity.seekBarThree.setProgress((int) photoActivity.app.getContrast());

			photoActivity.seekBarOne
					.setOnSeekBarChangeListener(new OpacitySeekListener(
							this));

			photoActivity.seekBarTwo
					.setOnSeekBarChangeListener(new BrightnessSeekListener(
							this));

			photoActivity.seekBarThree
					.setOnSeekBarChangeListener(new ContrastSeekListener(
							this));
		}
	}
}
