/*
 * Collects the JPEG and PNG files in the saved-photos folder, sorts them, and shows them as
 * thumbnails in a grid. Tapping a thumbnail opens it full screen.
 */
package com.dordador.photoframes.beach;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * grid of the saved photos
 */
public class SavedActivity extends Activity {

    // paths of the saved photos
    final ArrayList<String> paths = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);

        File[] files = PhotoFramesApp.getSavedFolder().listFiles();
        // listFiles returns null when the folder does not exist yet, for example before the first
        // save, which leaves the grid empty.
        if(files != null) {
            for(File file : files) {
                // matches needs the whole name to fit, ignoring case: "photo_1.JPG" and "a.jpeg"
                // pass, while "a.gif" and "a.jpg.bak" do not.
                if(file.getName().matches("(?i).*\\.(jpe?g|png)")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        // Sorted by full path, so the order is alphabetical, not by date.
        Collections.sort(paths);

        // a third of the screen's width for each thumbnail
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new PhotoGridAdapter(this, paths, size, size));
        grid.setOnItemClickListener(new GridItemClickListener(this));
    }
}// end class
