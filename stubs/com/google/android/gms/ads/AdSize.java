// Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt). See README.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() { }
}
