/*
 * Handles the text screen's back click: it shares the image at once, unless the text interstitial
 * has never been shown and is loaded, in which case it shows that ad once instead.
 */
package com.dordador.photoframes.beach;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	private final TextActivity textActivity;

	BackClickListener(TextActivity textActivity) {
		this.textActivity = textActivity;
	}

	@Override
	public void onClick(View v) {
		if (textActivity.app.isTextAdShown()) {
			textActivity.shareImage();
		} else {
			if (textActivity.interstitialAd.isLoaded()) {
				textActivity.interstitialAd.show();
				textActivity.app.setTextAdShown(true);
			} else {
				textActivity.shareImage();
			}
		}
	}
}
