/*
 * Shows the app's chosen photo in a CropImageView and wires the crop, rotate and cancel buttons
 * plus a banner. The photo is read from PhotoFramesApp, so it must be set before this screen
 * opens. scaleBitmap and encodeToBase64 serve the crop result: the first fits a bitmap inside a
 * box, the second turns it into Base64 text for a preferences string.
 */
package com.dordador.photoframes.beach;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

/**
 * crop and rotate the chosen photo
 */
@SuppressWarnings("deprecation")
public class PhotoCropActivity extends Activity {

    PhotoFramesApp app;

    // cropped bitmap
    Bitmap bitmap;

    CropImageView cropView;

    // editor of the app's preferences
    SharedPreferences.Editor prefsEditor;

    ProgressDialog loadingDialog;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_crop);
        app = (PhotoFramesApp) getApplication();
        // edit() returns an editor whose changes reach the preferences only after apply or commit.
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();

        // show the chosen photo
        cropView = (CropImageView) findViewById(R.id.crop_view);
        cropView.setImageBitmap(app.getPhotoBitmap());

        findViewById(R.id.b_crop).setOnClickListener(new CropClickListener(this));
        findViewById(R.id.b_rotate).setOnClickListener(new RotateClickListener(this));
        findViewById(R.id.b_cancel).setOnClickListener(new CancelClickListener(this));

        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new CropAdLoadedListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    // the bitmap scaled down to fit within width x height, keeping its aspect ratio
    Bitmap scaleBitmap(Bitmap pBitmap, int pHeight, int pWidth) {
        float scale = Math.min((float) pWidth / pBitmap.getWidth(),
                (float) pHeight / pBitmap.getHeight());
        // The int casts truncate, so a side can come out one pixel short of the box; filtering
        // smooths the resized pixels.
        return Bitmap.createScaledBitmap(pBitmap, (int) (pBitmap.getWidth() * scale),
                (int) (pBitmap.getHeight() * scale), true);
    }

    // the bitmap's compressed bytes as Base64
    static String encodeToBase64(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value. DEFAULT Base64 output contains line
        // breaks, which Base64.decode accepts.
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}// end class
