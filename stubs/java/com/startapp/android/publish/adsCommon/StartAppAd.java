// Stand-in for the StartApp SDK (ad service, not rebuilt): no ad server, so nothing is shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static boolean showAd(Context context) {
        return false;
    }
}
