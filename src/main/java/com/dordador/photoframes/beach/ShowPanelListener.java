/*
 * Opens the text editing panel by calling toggleVisibility with true on the text activity.
 */
package com.dordador.photoframes.beach;

import android.view.View;

class ShowPanelListener implements View.OnClickListener {

	private final TextActivity textActivity;

	ShowPanelListener(TextActivity textActivity) {
		this.textActivity = textActivity;
	}

	@Override
	public void onClick(View v) {

		textActivity.toggleVisibility(true);
	}
}
