/*
 * Receives the colour picker's result: on OK it stores the picked colour as the text colour and
 * re-renders the preview with the current text, size and bold flag; cancelling changes nothing.
 */
package com.dordador.photoframes.beach;

import android.graphics.Typeface;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	private final TextColorClickListener parent;

	ColorPickedListener(TextColorClickListener textColorClickListener) {
		this.parent = textColorClickListener;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored on the activity so later renders, such as bold toggles and size changes, keep
		// this colour.
		parent.textActivity.textColor = color;
		parent.textActivity.textPreview.setText("" + parent.textActivity.textInput.getText().toString());
		parent.textActivity.textPreview.setTextColor(parent.textActivity.textColor);
		parent.textActivity.textPreview.setTextSize(parent.textActivity.textSize);
		if (parent.textActivity.boldEnabled) {
			parent.textActivity.textPreview.setTypeface(null, Typeface.BOLD);
		} else {
			parent.textActivity.textPreview.setTypeface(null, Typeface.NORMAL);
		}
	}

}
