package com.dordador.photoframes.beach;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

/**
 * LRU cache of thumbnails keyed by file path, weighed by each bitmap's pixel memory.
 */
class MemoryCache extends LruCache<String, Bitmap> {

    // declare final for memory class
    final PhotoGridAdapter adapter;

    MemoryCache(PhotoGridAdapter pAdapter, int cacheSize) {
        super(cacheSize);

        // store
        adapter = pAdapter;
    }

    /**
     * getByteCount exists only from API 12; older devices get the same figure as rowBytes times
     * height, e.g. 400 × 100 = 40000 for a 100×100 ARGB_8888 bitmap.
     */
    protected int getBitmapSize(String pKey, Bitmap pBitmap) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return pBitmap.getByteCount();
        } else {
            return pBitmap.getRowBytes() * pBitmap.getHeight();
        }
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {

        // The cache size will be measured in bytes rather than
        // number of items.
        return getBitmapSize(key, value);
    }
}// end class
