/*
 * Opens the colour picker seeded with the current text colour; ColorPickedListener receives the
 * choice and reaches the activity through this listener's textActivity field.
 */
package com.dordador.photoframes.beach;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorClickListener implements View.OnClickListener {

	final TextActivity textActivity;

	TextColorClickListener(TextActivity textActivity) {
		this.textActivity = textActivity;
	}

	@Override
	public void onClick(View v) {
		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(textActivity,
				textActivity.textColor, new ColorPickedListener(this));
		colorPicker.show();
	}
}
