/*
 * When the frames interstitial closes, this loads a fresh one and toggles the frame list's
 * visibility, completing the click that FinaleToggleListener turned into an ad.
 */
package com.dordador.photoframes.beach;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class FinaleAdListener extends AdListener {

	private final FinaleActivity finaleActivity;

	FinaleAdListener(FinaleActivity finaleActivity) {
		this.finaleActivity = finaleActivity;
	}

	@Override
	public void onAdClosed() {

		finaleActivity.loadFramesInterstitial();
		if (finaleActivity.framesLayout.getVisibility() == View.VISIBLE) {
			finaleActivity.framesLayout.setVisibility(View.INVISIBLE);
		} else {
			finaleActivity.framesLayout.setVisibility(View.VISIBLE);
		}
	}
}
