/*
 * Click handler that rotates the crop view's image by 90 degrees on each tap.
 */
package com.dordador.photoframes.beach;

import android.view.View;

class RotateClickListener implements View.OnClickListener {

    final PhotoCropActivity activity;

    RotateClickListener(PhotoCropActivity pActivity) {

        activity = pActivity;
    }

    public void onClick(View v) {
        activity.cropView.rotateImage(90);
    }
}
