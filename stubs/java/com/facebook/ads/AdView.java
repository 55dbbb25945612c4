// Stand-in for the Audience Network SDK (ad service, not rebuilt): a banner is a plain coloured view.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.rgb(66, 103, 178));
    }

    /**
     * Loads nothing here; the real banner fetches and shows an ad.
     */
    public void loadAd() {
    }
}
