/*
 * When the text interstitial closes, this loads the next one and then shares the image, finishing
 * the back click that BackClickListener turned into an ad.
 */
package com.dordador.photoframes.beach;

import com.google.android.gms.ads.AdListener;

class TextAdClosedListener extends AdListener {

	private final TextActivity textActivity;

	TextAdClosedListener(TextActivity textActivity) {
		this.textActivity = textActivity;
	}

	@Override
	public void onAdClosed() {
		textActivity.loadInterstitial();
		textActivity.shareImage();
	}
}
