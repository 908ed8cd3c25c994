// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a plain banner view
// that needs the ads:adSize and ads:adUnitId attributes and reports every request as loaded at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private static final String ADS = "http://schemas.android.com/apk/res-auto";

    private AdListener listener = new AdListener();
    private final String adSize;
    private final String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adSize = attrs.getAttributeValue(ADS, "adSize");
        adUnitId = attrs.getAttributeValue(ADS, "adUnitId");
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        if(adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        listener.onAdLoaded();
    }
}
