// Stand-in for the AdMob SDK (ad service, not rebuilt): what a watched video rewards.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
