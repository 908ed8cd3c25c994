/*
 * Click handler that runs a new CropImageTask for the crop activity on AsyncTask's thread pool
 * executor rather than the default serial one.
 */
package com.dordador.photoframes.beach;

import android.os.AsyncTask;
import android.view.View;

class CropClickListener implements View.OnClickListener {

    final PhotoCropActivity activity;

    CropClickListener(PhotoCropActivity pActivity) {

        activity = pActivity;
    }

    public void onClick(View v) {

        (new CropImageTask(activity)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }// end onclick

}// end class
