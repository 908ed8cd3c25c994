package com.dordador.photoframes.beach;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import java.io.File;

class DisplayAdClosedListener extends AdListener {

    //store items for final
    final FullDisplay display;

    //constructor for adClosedListener
    DisplayAdClosedListener(FullDisplay pDisplay) {
        super();

        //store values
        display = pDisplay;
    }//end constructor

    /**
     * Completes a delete after the interstitial closes: removes the file at the current position,
     * opens SavedActivity and finishes the display.
     */
    @Override
    public void onAdClosed() {

        //let the display react to the closed ad
        display.onInterstitialClosed();

        //set current path
        display.currentPath = display.imagePaths.get(display.position);
        //get file
        File lFile = new File(display.currentPath);

        //if file exists
        if(lFile.exists()) {
            //delete file
            lFile.delete();
        }//end if

        //create new intent
        Intent lIntent = new Intent(display, SavedActivity.class);
        //start activity
        display.startActivity(lIntent);
        //kill final activty
        display.finish();
    }//end closed

}//end class
