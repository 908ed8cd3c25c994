/*
 * Bitmap drawable that also keeps a weak link to a loading task, which PhotoGridAdapter reads back
 * through getWorkerTask to decide whether to cancel work for an image view.
 */
package com.dordador.photoframes.beach;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

@SuppressWarnings("deprecation")
class AsyncDrawable extends BitmapDrawable {
    private WeakReference<BitmapWorkerTask> taskReference;

    AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
        super(res, bitmap);
        taskReference = new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
    }

    public BitmapWorkerTask getWorkerTask() {
        // Returns null once the task has been garbage collected.
        return taskReference.get();
    }
}// end class
