package com.dordador.photoframes.beach;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * shows the ad view once an ad has loaded
 */
class DisplayAdLoadedListener extends AdListener {

    //store items for final
    final FullDisplay display;

    //constructor for adLoaded
    DisplayAdLoadedListener(FullDisplay pDisplay) {
        super();

        //store
        display = pDisplay;
    }//end constructor

    @Override
    public void onAdLoaded() {
        super.onAdLoaded(); // always call super!
        // ad loaded; set the ad visible
        display.adView.setVisibility(View.VISIBLE);
        // The ad view and its container are both made visible, and only once an ad has loaded.
        display.findViewById(R.id.ll_adView).setVisibility(View.VISIBLE);
    }//end overide

}//end class
