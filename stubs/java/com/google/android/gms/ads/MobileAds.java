// Stand-in for the AdMob SDK (ad service, not rebuilt): a rewarded video that loads on the main thread
// (or fails with no network) and, shown, plays through at once and rewards.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            private RewardedVideoAdListener listener;
            private boolean loaded;

            public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
                this.listener = listener;
            }

            public void loadAd(String adUnitId, AdRequest request) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    if (network == null || !network.isConnected()) {
                        listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                    } else {
                        loaded = true;
                        listener.onRewardedVideoAdLoaded();
                    }
                });
            }

            public boolean isLoaded() {
                return loaded;
            }

            // This stub calls opened, started, a fixed reward of 10 points and closed at once,
            // unlike AdMob, where these follow the video's playback.
            public void show() {
                if (loaded) {
                    loaded = false;
                    listener.onRewardedVideoAdOpened();
                    listener.onRewardedVideoStarted();
                    listener.onRewarded(new RewardItem() {
                        public String getType() {
                            return "points";
                        }

                        public int getAmount() {
                            return 10;
                        }
                    });
                    listener.onRewardedVideoAdClosed();
                }
            }

            // Empty here, unlike AdMob, where these calls pause, resume and free the video ad.
            public void resume(Context context) {
            }

            public void pause(Context context) {
            }

            public void destroy(Context context) {
            }
        };
    }
}
