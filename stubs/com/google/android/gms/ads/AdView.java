// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a plain banner view
// that reports every request as loaded at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener listener = new AdListener();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        listener.onAdLoaded();
    }
}
