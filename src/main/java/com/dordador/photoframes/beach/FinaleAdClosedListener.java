/*
 * When the save interstitial closes, this loads the next one and then saves the framed image with
 * saveImage(true).
 */
package com.dordador.photoframes.beach;

import com.google.android.gms.ads.AdListener;

class FinaleAdClosedListener extends AdListener {

	private final FinaleActivity finaleActivity;

	FinaleAdClosedListener(FinaleActivity finaleActivity) {
		this.finaleActivity = finaleActivity;
	}

	@Override
	public void onAdClosed() {

		finaleActivity.loadSaveInterstitial();
		finaleActivity.saveImage(true);
	}
}
