// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a plain banner
// view that reports every request as loaded at once.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    private AdListener listener;

    /**
     * Placement ID and size are ignored here, while the SDK view uses both.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }
}
