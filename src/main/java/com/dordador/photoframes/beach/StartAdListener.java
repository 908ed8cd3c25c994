/*
 * Listens to a Facebook ads banner on the start screen and makes its view visible once an ad
 * loads; clicks and errors are ignored, so a failed load leaves the view unchanged.
 */
package com.dordador.photoframes.beach;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class StartAdListener implements AdListener {

	private final StartActivity activity;

	StartAdListener(StartActivity startActivity) {
		this.activity = startActivity;
	}

	@Override
	public void onAdClicked(Ad arg0) {
	}

	@Override
	public void onAdLoaded(Ad arg0) {
		activity.adView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(Ad arg0, AdError arg1) {
	}

}
