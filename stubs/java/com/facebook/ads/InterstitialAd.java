// Stand-in for the Audience Network SDK (ad service, not rebuilt): loads on the main thread
// (or fails with no network); shows only when loaded.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private AbstractAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onError(this, AdError.NETWORK_ERROR);
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * No display or dismiss callback fires here, unlike the real SDK.
     */
    public boolean show() {
        boolean shown = loaded;
        loaded = false;
        return shown;
    }
}
