// Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt). See README.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
