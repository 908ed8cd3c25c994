/*
 * Tracks the text size seek bar, storing each progress value as the text size but re-rendering the
 * preview only when the user lets go of the bar.
 */
package com.dordador.photoframes.beach;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

	private final TextActivity textActivity;

	TextSizeSeekListener(TextActivity textActivity) {
		this.textActivity = textActivity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		textActivity.textSize = progress;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		textActivity.textPreview.setText("" + textActivity.textInput.getText().toString());
		textActivity.textPreview.setTextColor(textActivity.textColor);
		// setTextSize(float) takes scaled pixels, so progress 20 gives 20sp text.
		textActivity.textPreview.setTextSize(textActivity.textSize);
		if (textActivity.boldEnabled) {
			textActivity.textPreview.setTypeface(null, Typeface.BOLD);
		} else {
			textActivity.textPreview.setTypeface(null, Typeface.NORMAL);
		}

	}

}
