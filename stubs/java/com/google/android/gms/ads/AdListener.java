// Stand-in for the AdMob SDK (ad service, not rebuilt): told when an interstitial closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
