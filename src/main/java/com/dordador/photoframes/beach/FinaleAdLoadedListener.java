/*
 * Ad listener for the finale screen that, once an ad has loaded, makes the activity's ad view and
 * the ll_adView container visible.
 */
package com.dordador.photoframes.beach;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class FinaleAdLoadedListener extends AdListener {

    // store final variable of activity
    final FinaleActivity activity;

    FinaleAdLoadedListener(FinaleActivity pActivity) {
        super();

        activity = pActivity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.ll_adView).setVisibility(View.VISIBLE);
    }

}// end class
