/*
 * Hides the text editing popup without rendering anything, unlike the capture listener, which
 * first draws the text.
 */
package com.dordador.photoframes.beach;

import android.view.View;

class HideClickListener implements View.OnClickListener {

	private final TextActivity textActivity;

	HideClickListener(TextActivity textActivity) {
		this.textActivity = textActivity;
	}

	@Override
	public void onClick(View v) {
		textActivity.popupLayout.setVisibility(View.INVISIBLE);
	}
}
