/*
 * Wraps the AppLovin MAX SDK in one app-wide instance that starts the ad SDKs, keeps one
 * interstitial loaded, and fills banner and native ad slots in an activity's layout. init starts
 * both SDKs and requests the first interstitial. After that, showInterstitialAd either shows the
 * ready ad or calls the caller's AdCloseListener at once, and the interstitial listener requests a
 * fresh ad after each close. The banner and native methods find shimmer placeholders by fixed view
 * IDs, show them while loading, and hide them on success or failure. Every ad unit ID is read from
 * ConfigAds when the ad object is built.
 */
package com.telvinex.sharko.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.telvinex.sharko.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.concurrent.TimeUnit;

public class ApplovinManager {
    /**
     * Created on the first getInstance call and kept in this static field afterwards.
     */
    private static ApplovinManager instance;
    /**
     * Holds the interstitial between load and display. onAdDisplayed clears it, and
     * loadMaxInterstitial returns early while it is non-null, so this null check decides whether a
     * new ad object is built.
     */
    private MaxInterstitialAd maxInterstitialAd;
    /**
     * Set by showInterstitialAd just before showing; the interstitial listener calls it when the
     * ad is hidden or fails to display.
     */
    private ApplovinManager.AdCloseListener adCloseListener;
    /**
     * Counts consecutive interstitial load failures. It is reset to 0 on a successful load and
     * used as the exponent of the retry delay.
     */
    private int retryAttempt;
    /**
     * The latest native ad, shared by the medium and small loaders; it is destroyed through the
     * current loader when a newer ad arrives.
     */
    private MaxAd nativeAd;
    /**
     * Replaced on every loadNativeMax or loadNativeMaxSmall call, and the listeners destroy old
     * ads through whichever loader this field holds at that moment.
     */
    private MaxNativeAdLoader nativeAdLoader;
    private MaxNativeAdView nativeAdView;
    public MaxNativeAdView nativeAdViewSmall;

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private ApplovinManager() { }

    public static ApplovinManager getInstance() {
        if (instance == null) {
            instance = new ApplovinManager();
        }
        return instance;
    }
    /**
     * Run this before showInterstitialAd, since it creates the first interstitial that the show
     * path reads.
     */
    public void init(Activity activity) {
        AdSettings.setDataProcessingOptions(new String[0]);

        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        // The completion callback is empty, so the interstitial load below is requested without
        // waiting for SDK initialization to finish.
        AppLovinSdk.initializeSdk(activity, configuration -> {});


        final AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());

        // Audience Network initialization only logs its result message; nothing else waits on it.
        AudienceNetworkAds
                .buildInitSettings(activity)
                .withInitListener(initResult -> Log.d("FBAudienceNetwork", initResult.getMessage()))
                .initialize();

        loadMaxInterstitial(activity);
    }

    /**
     * Builds and loads an interstitial only when none is held; while one is loading or ready,
     * repeated calls do nothing.
     */
    public void loadMaxInterstitial(Activity activity) {
        if (maxInterstitialAd != null) {
            return;
        }

        // The activity captured here is reused by the listener when onAdHidden requests the next
        // ad.
        maxInterstitialAd = new MaxInterstitialAd(ConfigAds.APPLOVIN_INTERS, activity);
        maxInterstitialAd.loadAd();

        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // A success resets the count, so the next failure waits 2 seconds again.
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Clearing the reference on display lets the reload in onAdHidden pass the null
                // check and build a new ad object.
                maxInterstitialAd = null;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // The caller is released first, then the next interstitial is requested.
                adCloseListener.onAdClosed();
                loadMaxInterstitial(activity);
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Worked delays: after 1 failure the wait is 2^1 = 2 s, after 3 failures it is 8
                // s, and from the 6th failure on Math.min holds the exponent at 6, giving 64 s.
                retryAttempt++;
                // Exponential backoff, capped at 64 seconds
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                // The retry runs on the main looper and reloads only if an ad object is still held
                // when the delay ends.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (maxInterstitialAd != null) {
                        maxInterstitialAd.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure still releases the caller, so the flow waiting on onAdClosed
                // continues, and the same ad object loads again for the next show.
                adCloseListener.onAdClosed();
                maxInterstitialAd.loadAd();
            }
        });
    }

    /**
     * The listener is stored only when an ad will really show. Otherwise it runs synchronously, so
     * the caller's next step happens either way.
     */
    public void showInterstitialAd(Activity activity, AdCloseListener adCloseListener) {
        if (canShowInterstitialMax(activity)) {
            this.adCloseListener = adCloseListener;
            maxInterstitialAd.showAd();
        } else {
            adCloseListener.onAdClosed();
        }
    }

    /**
     * Both a ready interstitial and an Activity context are required.
     */
    private boolean canShowInterstitialMax(Context context) {
        return maxInterstitialAd.isReady() && context instanceof Activity;
    }

    /**
     * Each call adds a new MaxAdView to banner_container and shows the banner shimmer until the
     * first load result arrives; the activity layout must contain both IDs.
     */
    public void showBannerMax(Activity activity) {
        final ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container_banner);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }
        FrameLayout adContainer = activity.findViewById(R.id.banner_container);
        MaxAdView maxAd = new MaxAdView(ConfigAds.APPLOVIN_BANNER, activity);
        maxAd.setListener(new MaxAdViewAdListener(){

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdLoaded(final MaxAd ad) {
                // On load, the placeholder gives way to the banner container.
                if (containerShimmer.isShimmerStarted()) {
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // INVISIBLE rather than GONE keeps the container's space in the layout while the
                // shimmer is removed.
                adContainer.setVisibility(View.INVISIBLE);
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

            }
        });

        // The height comes from the banner_height dimension resource in pixels, and the width
        // fills the container.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                height
        );
        maxAd.setLayoutParams(params);
        adContainer.addView(maxAd);
        maxAd.loadAd();
    }

    /**
     * Builds the medium template through a binder whose view IDs must exist in native_max_medium,
     * then places the loaded ad in nativeAdContainer in place of the shimmer.
     */
    public void loadNativeMax(Activity activity, final FrameLayout nativeAdContainer) {
        final ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_max_medium)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        // The template view is built up front and handed to loadAd; the listener then receives the
        // filled view to place.
        nativeAdView = new MaxNativeAdView(binder, activity);
        nativeAdLoader = new MaxNativeAdLoader(ConfigAds.APPLOVIN_NATIVE, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                // Only one native ad is kept: the previous one is destroyed before the new one is
                // stored.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;
                if (containerShimmer.isShimmerStarted()) {
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                // Clearing first makes repeated loads replace the ad instead of stacking views.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(maxNativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                // On failure, only the shimmer is hidden; nativeAdContainer keeps whatever it
                // already held.
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });
        nativeAdLoader.loadAd(nativeAdView);
    }
    /**
     * Same flow as loadNativeMax, with the native_max_small template and the
     * shimmer_container_small placeholder. It shares nativeAd and overwrites nativeAdLoader, so a
     * small ad arriving after a medium one destroys the medium ad.
     */
    public void loadNativeMaxSmall(Activity activity, final FrameLayout nativeAdContainer) {
        final ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container_small);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_max_small)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        nativeAdViewSmall = new MaxNativeAdView(binder, activity);
        nativeAdLoader = new MaxNativeAdLoader(ConfigAds.APPLOVIN_NATIVE, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;
                if (containerShimmer.isShimmerStarted()) {
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(maxNativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });
        nativeAdLoader.loadAd(nativeAdViewSmall);
    }
    /**
     * Lets showInterstitialAd resume the caller's flow after an interstitial closes, fails to
     * display, or is skipped.
     */
    public interface AdCloseListener {
        void onAdClosed();
    }
}
