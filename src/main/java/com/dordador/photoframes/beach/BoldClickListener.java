/*
 * Toggles bold text in the text screen, swaps the button icon to match, and re-renders the preview
 * from the current input, colour, size and bold flag.
 */
package com.dordador.photoframes.beach;

import android.graphics.Typeface;
import android.view.View;

class BoldClickListener implements View.OnClickListener {

	private final TextActivity textActivity;

	BoldClickListener(TextActivity textActivity) {
		this.textActivity = textActivity;
	}

	@Override
	public void onClick(View v) {

		if (textActivity.boldEnabled) {
			textActivity.boldEnabled = false;
			textActivity.boldButton.setImageResource(R.drawable.ic_bolds);
		} else {
			textActivity.boldEnabled = true;
			textActivity.boldButton.setImageResource(R.drawable.ic_boldss);
		}
		// The preview is rebuilt in full rather than only changing the typeface;
		// ColorPickedListener and TextSizeSeekListener repeat this same render sequence.
		textActivity.textPreview.setText("" + textActivity.textInput.getText()
				.toString());
		textActivity.textPreview.setTextColor(textActivity.textColor);
		textActivity.textPreview.setTextSize(textActivity.textSize);
		if (textActivity.boldEnabled) {
			textActivity.textPreview.setTypeface(null, Typeface.BOLD);
		} else {
			textActivity.textPreview.setTypeface(null, Typeface.NORMAL);
		}
	}
}
