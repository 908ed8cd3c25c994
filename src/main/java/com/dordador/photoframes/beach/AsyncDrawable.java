package com.dordador.photoframes.beach;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

@SuppressWarnings("deprecation")
class AsyncDrawable extends BitmapDrawable {
    private WeakReference taskReference;

    public BitmapWorkerTask getWorkerTask() {
        return (BitmapWorkerTask) taskReference.get();
    }
}// end class
