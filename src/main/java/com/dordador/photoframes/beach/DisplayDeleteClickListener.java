package com.dordador.photoframes.beach;

import android.content.Intent;
import android.view.View;

import java.io.File;

/**
 * Deletes the image at the current position. When an interstitial is ready it is shown instead;
 * the else branch repeats DisplayAdClosedListener.onAdClosed, so keep the two in step.
 */
class DisplayDeleteClickListener implements View.OnClickListener {

    //set "display" as final for onclick  reference
    final FullDisplay display;

    DisplayDeleteClickListener(FullDisplay pDisplay) {

        //store full display as final
        display = pDisplay;
    }//end constructor

    //------------------------------delete-----------------------------
    public void onClick(View v) {

        //if ad CAN be shown
        if(display.interstitialAd.isLoaded()) {
            //show ad
            display.interstitialAd.show();
        } else {
            //ad CANNOT be shown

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
        }//end if else

    }// end delete

}//end deleteclicklistener
