/*
 * Shows the framed photo from PhotoFramesApp with a text preview over it and a panel for styling
 * text: a size bar, a bold toggle and a colour button. onCreate reads the framed bitmap, so it
 * must be set before this screen opens. The listeners get this activity and work on its fields.
 * shareImage draws textDrawLayout, the photo with its text, into a JPEG in the saved folder and
 * offers it through a share chooser.
 */
package com.dordador.photoframes.beach;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * write styled text onto the framed photo and share it
 */
public class TextActivity extends Activity {

    PhotoFramesApp app;

    // text style
    int textSize;
    /**
     * Text starts white and not bold.
     */
    int textColor = Color.WHITE;
    boolean boldEnabled;

    EditText textInput;
    TextView textPreview;
    ImageView boldButton;

    // the photo with the text over it, which is saved
    View textDrawLayout;
    ImageView touchImage;

    // text panel
    View popupLayout;

    InterstitialAd interstitialAd;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        app = (PhotoFramesApp) getApplication();

        textDrawLayout = findViewById(R.id.text_draw_layout);
        touchImage = (ImageView) findViewById(R.id.touch_image);
        touchImage.setImageBitmap(app.getFramedBitmap());
        touchImage.setOnClickListener(new ToggleVisibilityListener(this));
        textPreview = (TextView) findViewById(R.id.text_preview);

        popupLayout = findViewById(R.id.popup_layout);
        textInput = (EditText) findViewById(R.id.text_input);
        SeekBar sizeBar = (SeekBar) findViewById(R.id.text_size_bar);
        // Starts from the bar's own initial progress, so the size matches the bar before it is
        // moved.
        textSize = sizeBar.getProgress();
        sizeBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        boldButton = (ImageView) findViewById(R.id.bold_button);
        boldButton.setOnClickListener(new BoldClickListener(this));
        findViewById(R.id.b_color).setOnClickListener(new TextColorClickListener(this));
        findViewById(R.id.b_apply).setOnClickListener(new CaptureClickListener(this));
        findViewById(R.id.b_hide).setOnClickListener(new HideClickListener(this));

        findViewById(R.id.b_text).setOnClickListener(new ShowPanelListener(this));
        findViewById(R.id.b_share).setOnClickListener(new BackClickListener(this));

        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new TextAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        loadInterstitial();
    }

    // show or hide the text panel
    void toggleVisibility(boolean show) {
        // INVISIBLE rather than GONE keeps the panel's space in the layout, so the views around it
        // do not shift.
        popupLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Creates a new ad object on each call and starts loading it.
     */
    void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new TextAdClosedListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // save the photo with its text and share it
    void shareImage() {
        File file = PhotoFramesApp.saveView(textDrawLayout);
        // saveView has already shown the failure toast, so returning quietly avoids a second
        // message and an empty share.
        if(file == null) {
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // createChooser makes the system show the list every time instead of using a default app.
        startActivity(Intent.createChooser(shareIntent, "Share image using"));
    }
}// end class
