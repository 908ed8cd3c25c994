/*
 * Opens FullDisplay for a tapped grid cell, passing the whole path list and the tapped index so
 * the user can swipe through every saved photo. Grid positions equal indexes into activity.paths
 * because the grid's adapter is built from that same list.
 */
package com.dordador.photoframes.beach;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    final SavedActivity activity;

    GridItemClickListener(SavedActivity pActivity) {

        activity = pActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // show the tapped photo full screen
        Intent intent = new Intent(activity, FullDisplay.class);
        intent.putStringArrayListExtra(FullDisplay.EXTRA_PATHS, activity.paths);
        intent.putExtra(FullDisplay.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }
}// end class
