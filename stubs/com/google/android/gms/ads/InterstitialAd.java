// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): loading needs an ad
// unit ID and makes it loaded at once; showing it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener = new AdListener();
    private boolean loaded;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if(adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This closes even if never loaded, unlike the SDK, which then shows nothing.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
