/*
 * Shows or hides the frame list on click. Until the app records the frames ad as shown, a loaded
 * frames interstitial is shown instead and the flag is set, so FinaleAdListener does the toggle
 * after the ad closes; if no ad is loaded, the list toggles at once.
 */
package com.dordador.photoframes.beach;

import android.view.View;

class FinaleToggleListener implements View.OnClickListener {

	private final FinaleActivity finaleActivity;

	FinaleToggleListener(FinaleActivity finaleActivity) {
		this.finaleActivity = finaleActivity;
	}

	@Override
	public void onClick(View arg0) {

		if (finaleActivity.app.isFramesAdShown()) {

			if (finaleActivity.framesLayout.getVisibility() == View.VISIBLE) {
				finaleActivity.framesLayout.setVisibility(View.INVISIBLE);
			} else {
				finaleActivity.framesLayout.setVisibility(View.VISIBLE);
			}
		} else {
			if (finaleActivity.framesInterstitial.isLoaded()) {
				finaleActivity.framesInterstitial.show();
				finaleActivity.app.setFramesAdShown(true);
			} else {
				if (finaleActivity.framesLayout.getVisibility() == View.VISIBLE) {
					finaleActivity.framesLayout.setVisibility(View.INVISIBLE);
				} else {
					finaleActivity.framesLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
