/*
 * Click handler that closes the crop activity by finishing it, with no crop performed.
 */
package com.dordador.photoframes.beach;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final PhotoCropActivity activity;

    CancelClickListener(PhotoCropActivity pActivity) {

        activity = pActivity;
    }

    public void onClick(View v) {

        //kill activity
        activity.finish();
    }

}
