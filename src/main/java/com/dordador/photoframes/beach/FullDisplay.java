/*
 * Shows one saved photo at a time on the whole screen and moves through the list sent by the saved
 * grid. The list of paths and the start index arrive as Intent extras. position indexes that list,
 * and currentPath names the photo that BitmapLoadTask is given to load. Touches go to a
 * GestureDetector built with a swipe listener, while the delete button, a banner and an
 * interstitial are wired in onCreate.
 */
package com.dordador.photoframes.beach;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * one saved photo full screen; swipe to the others
 */
public class FullDisplay extends Activity {

    // extras: the paths of the saved photos and the one to show
    static final String EXTRA_PATHS = "paths";
    static final String EXTRA_POSITION = "position";

    ArrayList<String> imagePaths;
    int position;
    String currentPath;

    // screen size, to decode the photo at
    int imageWidth, imageHeight;

    Bitmap bitmap;
    ImageView imageView;

    InterstitialAd interstitialAd;
    AdView adView;

    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_display);

        imagePaths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        // Defaults to the first photo when no position is sent; the path list itself must be
        // present and non-empty for loadPhoto.
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        imageWidth = dm.widthPixels;
        imageHeight = dm.heightPixels;
        imageView = (ImageView) findViewById(R.id.full_image);

        findViewById(R.id.b_delete).setOnClickListener(new DisplayDeleteClickListener(this));
        gestureDetector = new GestureDetector(this, new DisplaySwipeListener(this));

        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new DisplayAdLoadedListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        loadInterstitial();
        loadPhoto();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the detector sees touches, so its result decides whether the event counts as
        // handled.
        return gestureDetector.onTouchEvent(event);
    }

    // next photo, staying at the last
    void showNext() {
        if(position < imagePaths.size() - 1) {
            position++;
        }
        // At the last photo position stays put and the same photo is loaded again; showPrevious
        // does the same at the first.
        loadPhoto();
    }

    // previous photo, staying at the first
    void showPrevious() {
        if(position > 0) {
            position--;
        }
        loadPhoto();
    }

    /**
     * Loads a new interstitial so that another one is ready after this one is closed.
     */
    void onInterstitialClosed() {
        loadInterstitial();
    }

    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new DisplayAdClosedListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void loadPhoto() {
        // currentPath is set before the task is started, so it names the photo being loaded.
        currentPath = imagePaths.get(position);
        new BitmapLoadTask(this).execute();
    }
}// end class
