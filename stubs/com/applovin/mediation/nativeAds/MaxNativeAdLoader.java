// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt). See README.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Renders the blank ad into nativeAdView and hands that view to the listener. */
    public void loadAd(MaxNativeAdView nativeAdView) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() { });
            } else {
                listener.onNativeAdLoaded(nativeAdView, new MaxAd() { });
            }
        });
    }

    /**
     * Does nothing here; the real loader frees the ad's resources.
     */
    public void destroy(MaxAd ad) {
    }
}
