/*
 * Holds the values the screens pass to one another for the life of the app's process: the photo
 * adjustments, the chosen, cropped and framed bitmaps, the frame index, and flags for the
 * interstitials. Screens reach it by casting getApplication(), so a value one screen sets is read
 * by the next. Its static helpers find the saved-photos folder in the public Pictures directory
 * and write a view's drawing there as a JPEG. FinaleActivity and TextActivity use these helpers to
 * save and share.
 */
package com.dordador.photoframes.beach;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * the state that the screens share
 */
public class PhotoFramesApp extends Application {

    // photo adjustments; the defaults leave the photo unchanged
    // (opacity at the max of its bar in options_dialog)
    private float opacity = 255;
    private float brightness = 127;
    private float contrast = 64;

    // chosen photo, cropped photo and framed photo
    private Bitmap photoBitmap;
    /**
     * The crop result; StartPhotoActivity reads it when the crop screen returns.
     */
    private Bitmap bitmap;
    /**
     * The framed photo that TextActivity shows under the text.
     */
    private Bitmap framedBitmap;

    // chosen frame
    private int frameIndex;

    // whether each interstitial has been shown
    private boolean framesAdShown;
    /**
     * These are plain fields, so they start false again whenever the process restarts.
     */
    private boolean saveAdShown;
    private boolean textAdShown;

    // folder of the saved photos
    static File getSavedFolder() {
        // Only builds the path; saveView creates the folder, and SavedActivity copes with it being
        // absent.
        return new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "BeachPhotoFrames");
    }

    // draw the view and write it as a new JPEG into the saved photos folder;
    // null, after telling the user, when it can't be written
    static File saveView(View view) {
        // The view must already be laid out with a nonzero size, because createBitmap rejects zero
        // dimensions.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        // Drawing onto a canvas backed by b captures the view and its children as they appear on
        // screen.
        view.draw(new Canvas(b));

        File folder = getSavedFolder();
        // The result of mkdirs is ignored. If the folder still does not exist, createTempFile
        // throws IOException and the error path below runs.
        folder.mkdirs();
        File file = null;
        try {
            // createTempFile puts a unique part between "photo_" and ".jpg" and creates a new
            // file, so saves never overwrite each other.
            file = File.createTempFile("photo_", ".jpg", folder);
            FileOutputStream out = new FileOutputStream(file);
            // compress returns false instead of throwing when it cannot encode, so that case is
            // turned into an IOException and shares the cleanup below.
            boolean written = b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            if(!written) {
                throw new IOException("could not write " + file);
            }
        } catch(IOException e) {
            e.printStackTrace();
            // file is null when createTempFile itself failed. Otherwise the partial file is
            // removed, so no broken JPEG shows up in the saved grid.
            if(file != null) {
                file.delete();
            }
            // A Toast needs a thread with a Looper, such as the main thread, so saveView is meant
            // to be called from UI code like click handlers.
            Toast.makeText(view.getContext(), R.string.save_failed, Toast.LENGTH_SHORT).show();
            return null;
        }
        return file;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public Bitmap getPhotoBitmap() {
        return photoBitmap;
    }

    public void setPhotoBitmap(Bitmap photoBitmap) {
        this.photoBitmap = photoBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getFramedBitmap() {
        return framedBitmap;
    }

    public void setFramedBitmap(Bitmap framedBitmap) {
        this.framedBitmap = framedBitmap;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    public boolean isFramesAdShown() {
        return framesAdShown;
    }

    public void setFramesAdShown(boolean framesAdShown) {
        this.framesAdShown = framesAdShown;
    }

    public boolean isSaveAdShown() {
        return saveAdShown;
    }

    public void setSaveAdShown(boolean saveAdShown) {
        this.saveAdShown = saveAdShown;
    }

    public boolean isTextAdShown() {
        return textAdShown;
    }

    public void setTextAdShown(boolean textAdShown) {
        this.textAdShown = textAdShown;
    }
}// end class
