/*
 * Reveals the text screen's banner view and its ll_adView container once an ad has loaded.
 */
package com.dordador.photoframes.beach;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class TextAdListener extends AdListener {

	private final TextActivity textActivity;

	TextAdListener(TextActivity textActivity) {
		this.textActivity = textActivity;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		textActivity.adView.setVisibility(View.VISIBLE);
		textActivity.findViewById(R.id.ll_adView).setVisibility(View.VISIBLE);
	}
}
