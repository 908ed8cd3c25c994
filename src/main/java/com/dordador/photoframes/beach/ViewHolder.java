package com.dordador.photoframes.beach;

import android.widget.ImageView;

/**
 * Holds a grid cell's ImageView so recycled cells skip the lookup.
 */
class ViewHolder {

    // declare final for memory class
    final PhotoGridAdapter adapter;
    ImageView imageView;

    ViewHolder(PhotoGridAdapter pAdapter) {
        super();

        // store
        adapter = pAdapter;
    }

}// end class
