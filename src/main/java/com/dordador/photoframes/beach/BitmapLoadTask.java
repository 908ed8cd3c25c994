package com.dordador.photoframes.beach;

import android.os.AsyncTask;

import java.io.File;

/**
 * load imag in background
 */
class BitmapLoadTask extends AsyncTask<Void, Void, Void> {

    //store variables
    final FullDisplay display;

    //create this class
    BitmapLoadTask(FullDisplay pDisplay) {

        super();

        //assign
        display = pDisplay;
    }//end bitmapLoadTask

    /**
     * Runs off the UI thread and decodes the current path at the display's image size; the bitmap
     * is null if decoding fails.
     */
    @Override
    protected Void doInBackground(Void... arg0) {

        //create new bitmap to return
        display.bitmap = PhotoGridAdapter.decodeSampledBitmap(new File(display.currentPath), display.imageWidth, display.imageHeight);
        return null;
    }

    /**
     * Runs on the UI thread, so the view is only touched here; a null bitmap clears the image.
     */
    @Override
    protected void onPostExecute(Void params) {
        super.onPostExecute(params);

        //set result image
        display.imageView.setImageBitmap(display.bitmap);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

}//end class
