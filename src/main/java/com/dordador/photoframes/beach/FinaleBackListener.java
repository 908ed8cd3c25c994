/*
 * Saves the framed image on back click; the first time, if the save interstitial is loaded, it
 * shows the ad instead and FinaleAdClosedListener saves after it closes.
 */
package com.dordador.photoframes.beach;

import android.view.View;

class FinaleBackListener implements View.OnClickListener {

	private final FinaleActivity finaleActivity;

	FinaleBackListener(FinaleActivity finaleActivity) {
		this.finaleActivity = finaleActivity;
	}

	@Override
	public void onClick(View arg0) {

		if (finaleActivity.app.isSaveAdShown()) {
			finaleActivity.saveImage(true);
		} else {
			if (finaleActivity.saveInterstitial.isLoaded()) {
				finaleActivity.saveInterstitial.show();
				finaleActivity.app.setSaveAdShown(true);
			} else {
				finaleActivity.saveImage(true);
			}
		}
	}
}
