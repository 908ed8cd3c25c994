/*
 * Reveals the photo screen's banner view and its ll_adView container only after an ad has loaded.
 */
package com.dordador.photoframes.beach;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class PhotoAdListener extends AdListener {

	private final StartPhotoActivity photoActivity;

	PhotoAdListener(StartPhotoActivity startPhotoActivity) {
		this.photoActivity = startPhotoActivity;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();

		photoActivity.adView.setVisibility(View.VISIBLE);
		photoActivity.findViewById(R.id.ll_adView).setVisibility(View.VISIBLE);
	}
}
