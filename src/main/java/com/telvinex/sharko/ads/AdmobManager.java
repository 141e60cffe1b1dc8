/*
 * Drives the AdMob ads the screens show: one interstitial loaded ahead and shown on demand,
 * banners, and native cards in two sizes. The interstitial goes from load to show to clear, and
 * its close callbacks load the next one, so at most one is held; showInterstitialAd falls straight
 * through when none is ready. Each banner and native call pairs a shimmer placeholder, found by id
 * in the calling activity, with an ad container, and swaps one for the other when the load ends.
 */
package com.telvinex.sharko.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvinex.sharko.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Process-wide singleton that owns the AdMob interstitial and native ad state, as ApplovinManager
 * does for AppLovin. getInstance creates it lazily and takes no lock.
 */
public class AdmobManager {
    private static AdmobManager instance;
    /**
     * Non-null only between a successful load and the next show.
     */
    private InterstitialAd interstitialAd;
    /**
     * The latest native ad, kept so it can be destroyed when a newer one replaces it.
     */
    private NativeAd nativeAd;

    private AdmobManager() { }

    public static AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    public void loadInterstitialAd(Activity activity) {
        // A loaded ad is kept until it is shown.
        if (interstitialAd != null) {
            return;
        }
        // Only a successful load sets the field. A failed load leaves it null, so a later show
        // goes straight to the listener.
        InterstitialAd.load(activity, ConfigAds.ADMOB_INTERS, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /**
     * As ApplovinManager.showInterstitialAd: the listener is called once, at once when no ad is
     * loaded, else when the ad is dismissed or fails to show.
     */
    public void showInterstitialAd(Activity activity, ApplovinManager.AdCloseListener adCloseListener) {
        if (interstitialAd == null) {
            // With no ad ready, the caller goes on without waiting.
            adCloseListener.onAdClosed();
            return;
        }
        // The callback is set before show so that both dismissal and a show failure reach the
        // listener.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adCloseListener.onAdClosed();
                // The next ad loads only after this one ends, using the same activity.
                loadInterstitialAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                // As ApplovinManager's display failure: the caller goes on and the next ad loads.
                adCloseListener.onAdClosed();
                loadInterstitialAd(activity);
            }
        });
        interstitialAd.show(activity);
        // An ad shows once; the next one loads after this one is dismissed or fails to show.
        interstitialAd = null;
    }

    /**
     * The activity layout must contain shimmer_container_banner and banner_container, as for
     * ApplovinManager.showBannerMax.
     */
    public void showBanner(Activity activity) {
        // The shimmer is shown and started first so the slot animates while the banner loads; the
        // isShimmerStarted check avoids restarting one that is already running.
        final ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container_banner);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }
        FrameLayout adContainer = activity.findViewById(R.id.banner_container);
        // Each call adds one more AdView to banner_container.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(ConfigAds.ADMOB_BANNER);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // INVISIBLE rather than GONE keeps the container's space in the layout after a
                // failed load.
                adContainer.setVisibility(View.INVISIBLE);
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }
        });
        // The height comes from the banner_height dimension, and the width fills the container.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** The activity layout must contain shimmer_container. */
    public void showNativeAds(Activity activity, FrameLayout nativeAdContainer) {
        loadNative(activity, nativeAdContainer, R.id.shimmer_container, R.layout.native_admob_medium);
    }

    /** Same flow as showNativeAds, but with the small layout and shimmer_container_small. */
    public void showNativeAdsSmall(Activity activity, FrameLayout nativeAdContainer) {
        loadNative(activity, nativeAdContainer, R.id.shimmer_container_small, R.layout.native_admob_small);
    }

    /**
     * Shared by both native sizes: shimmerId picks the placeholder, and layoutId picks the card
     * inflated once the ad arrives.
     */
    private void loadNative(Activity activity, FrameLayout nativeAdContainer, int shimmerId, int layoutId) {
        final ShimmerFrameLayout containerShimmer = activity.findViewById(shimmerId);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }
        AdLoader adLoader = new AdLoader.Builder(activity, ConfigAds.ADMOB_NATIVE)
                .forNativeAd(ad -> {
                    // As in ApplovinManager, one native ad is held at a time, whichever size.
                    if (nativeAd != null) {
                        // Releases the ad being replaced before the field drops its reference.
                        nativeAd.destroy();
                    }
                    nativeAd = ad;
                    containerShimmer.stopShimmer();
                    containerShimmer.setVisibility(View.GONE);
                    // Inflated with no parent; the container takes it below.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, null);
                    TextView headline = adView.findViewById(R.id.ad_headline);
                    headline.setText(ad.getHeadline());
                    adView.setHeadlineView(headline);
                    TextView body = adView.findViewById(R.id.ad_body);
                    body.setText(ad.getBody());
                    adView.setBodyView(body);
                    TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
                    callToAction.setText(ad.getCallToAction());
                    adView.setCallToActionView(callToAction);
                    // Called only after the headline, body and call-to-action views are set on
                    // adView.
                    adView.setNativeAd(ad);
                    // Clears the slot so it holds only the newest card.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // On failure only the shimmer goes away; the container is left as it was.
                        containerShimmer.stopShimmer();
                        containerShimmer.setVisibility(View.GONE);
                    }
                })
                .build();
        // The callbacks above run later, once the request completes.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
