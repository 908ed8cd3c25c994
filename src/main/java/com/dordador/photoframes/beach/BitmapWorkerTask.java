/*
 * Decodes one image file off the UI thread at about 100 by 100 pixels and stores it in the
 * adapter's memory cache under its path. It then sets the result on the image view if that view
 * still exists.
 */
package com.dordador.photoframes.beach;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;

class BitmapWorkerTask extends AsyncTask<String, Void, Bitmap> {

    // store variables
    private final WeakReference<ImageView> imageViewReference;
    public String path;

    // declare final for memory class
    final PhotoGridAdapter adapter;

    public BitmapWorkerTask(PhotoGridAdapter pAdapter, ImageView imageView) {
        super();

        // store
        adapter = pAdapter;

        imageViewReference = new WeakReference<ImageView>(imageView);
    }

    @Override
    protected Bitmap doInBackground(String... params) {

        // Set here rather than in the constructor, so cancelPotentialWork sees null and cancels
        // the task if it has not started yet.
        path = params[0];

        // decode file into bitmap
        Bitmap curBitmap = PhotoGridAdapter.decodeSampledBitmap(
                new File(path), 100, 100);

        adapter.addBitmapToMemCache(path, curBitmap);

        return curBitmap;
    }

    @Override
    protected void onPostExecute(Bitmap params) {

        // Nothing is shown when decoding failed or the view has been collected.
        if(imageViewReference != null && params != null) {
            final ImageView imageView = imageViewReference.get();

            if(imageView != null) {
                imageView.setImageBitmap(params);
            }

        }
    }
}// end class
