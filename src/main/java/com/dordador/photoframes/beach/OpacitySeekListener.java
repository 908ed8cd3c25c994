/*
 * Changes the background photo's transparency as the opacity seek bar moves, storing the raw
 * progress in the app object first.
 */
package com.dordador.photoframes.beach;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.animation.AlphaAnimation;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

	private final OptionsClickListener parent;

	OpacitySeekListener(OptionsClickListener optionsClickListener) {
		this.parent = optionsClickListener;
	}

	@SuppressLint("NewApi")
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		parent.photoActivity.app.setOpacity(progress);

		// Before Honeycomb, views have no setAlpha, so a zero-length AlphaAnimation that fills
		// after holds the stored opacity value as its alpha.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			AlphaAnimation alphaAnimation = new AlphaAnimation(
					parent.photoActivity.app.getOpacity(),
					parent.photoActivity.app.getOpacity());
			alphaAnimation.setDuration(0);
			alphaAnimation.setFillAfter(true);
			parent.photoActivity.bgImageView.startAnimation(alphaAnimation);
		} else {
			// Progress is divided by the bar's maximum; for example, with a maximum of 255,
			// progress 128 gives about 0.5.
			parent.photoActivity.bgImageView.setAlpha((float) progress
					/ (float) parent.photoActivity.opacitySeekBar.getMax());
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
