/*
 * Flips the text popup between visible and invisible on each click; any state other than VISIBLE,
 * including GONE, counts as hidden and shows it.
 */
package com.dordador.photoframes.beach;

import android.view.View;

class ToggleVisibilityListener implements View.OnClickListener {
	
	private final TextActivity textActivity;

	ToggleVisibilityListener(TextActivity textActivity) {
		this.textActivity = textActivity;
	}

	@Override
	public void onClick(View v) {
		if (textActivity.popupLayout.getVisibility() == View.VISIBLE) {
			textActivity.popupLayout.setVisibility(View.INVISIBLE);
		} else {
			textActivity.popupLayout.setVisibility(View.VISIBLE);
		}
	}
}
