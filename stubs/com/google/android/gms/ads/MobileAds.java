// Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt). See README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Reports the SDK initialized on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Nothing starts here, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }
}
