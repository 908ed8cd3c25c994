package com.dordador.photoframes.beach;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helper: solid-colour photos, on disk and in views, and a saved photos folder that is blocked. */
final class Photos {

    /**
     * Every pixel holds the one colour, so a test may sample any of them, such as (1, 1).
     */
    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * The bytes are always PNG, whatever extension the file name has. Missing parent folders are
     * created first.
     */
    static File png(File file, int width, int height, int color) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(width, height, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Puts a file where the saved photos folder goes, so that no photo can be saved. */
    static void blockSavedFolder() throws IOException {
        File folder = PhotoFramesApp.getSavedFolder();
        folder.getParentFile().mkdirs();
        // This fails if anything already exists at that path, so call it before the folder is
        // made.
        assertTrue(folder.createNewFile());
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
