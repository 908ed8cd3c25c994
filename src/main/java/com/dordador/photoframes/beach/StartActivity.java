/*
 * Opens the photo screen and the saved-photos screen from its two buttons. It also carries a
 * Facebook banner that is built in code and added to ad_container. Back closes the app only once
 * the rating flag is set; until then it shows the rating dialog again on every press.
 */
package com.dordador.photoframes.beach;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * main menu
 */
public class StartActivity extends Activity {

    // the app's package name; also names its preferences
    static String packageName;

    // facebook banner
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // A static field, set here; onBackPressed reads it, and onCreate always runs before it.
        packageName = getPackageName();

        findViewById(R.id.b_start).setOnClickListener(new StartButtonListener(this));
        findViewById(R.id.b_saved).setOnClickListener(new SavedButtonListener(this));

        // banner stays hidden until loaded
        adView = new AdView(this, getString(R.string.facebook_placement_id),
                AdSize.BANNER_HEIGHT_50);
        adView.setVisibility(View.GONE);
        ((LinearLayout) findViewById(R.id.ad_container)).addView(adView);
        adView.setAdListener(new StartAdListener(this));
        adView.loadAd();
    }

    @Override
    public void onBackPressed() {
        // A preferences file named after the package, not the default preferences the crop screen
        // uses.
        SharedPreferences prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE);

        // ask for a rating until the user has answered
        if(prefs.getInt(packageName + "Rate", 0) == 1) {
            // super.onBackPressed is never called, so this finish is the only way that back leaves
            // the screen.
            finish();
        } else {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.rate_dialog);
            dialog.setTitle(R.string.rate_title);
            dialog.findViewById(R.id.b_rate).setOnClickListener(new RateUsListener(this));
            dialog.findViewById(R.id.b_later).setOnClickListener(new LaterListener(this));
            dialog.show();
        }
    }
}// end class
