/*
 * Shows the app's photo under the chosen frame and wires the buttons that pick a frame, save,
 * share and go on to adding text. onCreate reads both the photo and the frame index from the
 * shared PhotoFramesApp, so they must be set before this screen opens, and then hands the activity
 * to each listener. A banner and two interstitials, one tied to the frames panel and one to
 * saving, start loading at once. saveImage draws imageLayout, the photo with the frame over it,
 * into a JPEG through PhotoFramesApp.saveView.
 */
package com.dordador.photoframes.beach;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * frame the photo, save and share it
 */
@SuppressWarnings("deprecation")
public class FinaleActivity extends Activity {

    PhotoFramesApp app;

    // frame drawables
    final int[] frameIds = { R.drawable.frame1, R.drawable.frame2, R.drawable.frame3,
            R.drawable.frame4 };
    int frameIndex;

    // frame over the photo, the layout of both (what is saved) and the frames to pick
    ImageView frameImageView;
    View imageLayout;
    View framesLayout;

    InterstitialAd framesInterstitial;
    InterstitialAd saveInterstitial;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finale);
        app = (PhotoFramesApp) getApplication();

        imageLayout = findViewById(R.id.image_layout);
        ((ImageView) findViewById(R.id.photo_image)).setImageBitmap(app.getPhotoBitmap());

        // frameIndex must lie within frameIds, 0 to 3 for the four frames; any other value makes
        // the array lookup below throw.
        frameIndex = app.getFrameIndex();
        frameImageView = (ImageView) findViewById(R.id.frame_image);
        frameImageView.setImageResource(frameIds[frameIndex]);

        framesLayout = findViewById(R.id.frames_layout);
        Gallery gallery = (Gallery) findViewById(R.id.frames_gallery);
        gallery.setAdapter(new ImageAdapter(this, this));
        gallery.setOnItemClickListener(new ItemClickListener(this));

        findViewById(R.id.b_frames).setOnClickListener(new FinaleToggleListener(this));
        findViewById(R.id.b_save).setOnClickListener(new FinaleBackListener(this));
        findViewById(R.id.b_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.b_text).setOnClickListener(new SaveAndEditListener(this));

        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new FinaleAdLoadedListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        // Both interstitials use the same ad unit id but get different listeners, so each is
        // handled on its own.
        loadFramesInterstitial();
        loadSaveInterstitial();
    }

    /**
     * Each call replaces framesInterstitial with a new ad object and starts loading it.
     */
    void loadFramesInterstitial() {
        framesInterstitial = new InterstitialAd(this);
        framesInterstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        framesInterstitial.setAdListener(new FinaleAdListener(this));
        framesInterstitial.loadAd(new AdRequest.Builder().build());
    }

    void loadSaveInterstitial() {
        saveInterstitial = new InterstitialAd(this);
        saveInterstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        saveInterstitial.setAdListener(new FinaleAdClosedListener(this));
        saveInterstitial.loadAd(new AdRequest.Builder().build());
    }

    // save the framed photo; when showSaved and it was saved, tell the user and open the saved photos
    File saveImage(boolean showSaved) {
        File file = PhotoFramesApp.saveView(imageLayout);
        // On a failed save nothing more happens here, because saveView has already shown the
        // failure toast and returned null.
        if(showSaved && file != null) {
            Toast.makeText(this, R.string.image_saved, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, SavedActivity.class));
            // finish() removes this screen, so going back from the saved photos does not return to
            // it.
            finish();
        }
        // Callers passing false just get the file; null means the write failed.
        return file;
    }
}// end class
