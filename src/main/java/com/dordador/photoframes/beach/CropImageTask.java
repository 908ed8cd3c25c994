package com.dordador.photoframes.beach;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

/**
 * Crops, downsizes, stores and hands back the chosen image, then finishes the crop activity with
 * RESULT_OK.
 */
class CropImageTask extends AsyncTask<Void, Void, Void> {

    // store variables as final for onclick reference
    final PhotoCropActivity activity;

    CropImageTask(PhotoCropActivity pActivity) {

        super();
        activity = pActivity;
    }

    @Override
    protected Void doInBackground(Void... params) {

        // determine actual height width for bitmap
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        // Screen size in pixels is the bound: a crop at least as wide or as tall as the screen is
        // scaled. Note that scaleBitmap takes height before width.
        int height = dm.heightPixels;
        int width = dm.widthPixels;

        // crop bitmap and save to app
        activity.bitmap = activity.cropView.getCroppedImage();

        // log bitmap sizes
        Log.i("width", "" + activity.bitmap.getWidth());
        Log.i("height", "" + activity.bitmap.getHeight());

        // if bitmap is not smaller than the screen
        if(activity.bitmap.getWidth() >= width || activity.bitmap.getHeight() >= height) {

            // scale bitmap to regular size
            activity.bitmap = activity.scaleBitmap(activity.bitmap, height, width);
        }

        // hand the bitmap to the app
        activity.app.setBitmap(activity.bitmap);

        // save cropped item to preference
        activity.prefsEditor.putString("image",
                PhotoCropActivity.encodeToBase64(activity.bitmap));
        // commit writes synchronously, which is fine here because this runs off the UI thread.
        activity.prefsEditor.commit();
        Log.i("preference set...", "ok");

        return null;
    }

    @Override
    protected void onPostExecute(Void params) {
        super.onPostExecute(params);

        // dismiss dialog
        try {
            // Dismissal is best effort; any exception is ignored so the result is still set and
            // the activity finished.
            activity.loadingDialog.dismiss();
        } catch(Exception e) {

        }

        // create result intent
        Intent lCreateResult = new Intent();
        // set result
        activity.setResult(Activity.RESULT_OK, lCreateResult);

        // finish activity
        activity.finish();
    }

    /**
     * Runs on the UI thread before doInBackground, so the dialog exists before onPostExecute
     * dismisses it.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // show loading dialog
        activity.loadingDialog = LoadingDialog.createLoadingDialog(activity, "", "");
        // The user cannot dismiss the dialog while the crop is running.
        activity.loadingDialog.setCancelable(false); // cannot cancel dialog
        activity.loadingDialog.show();
    }

}
