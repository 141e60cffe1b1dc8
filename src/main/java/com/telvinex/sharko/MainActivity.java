/*
 * Start screen that sets up ad consent and the ad SDKs, then asks for a player name before opening
 * HomeActivity. onCreate first gathers GDPR consent through GoogleMobileAdsConsentManager. It then
 * passes the consent state to AppLovin, starts the AppLovin manager and picks a native ad source
 * from ConfigAds. The typed name is kept in the static ConfigAds.NAME_PLAYER. An AtomicBoolean
 * guards the Mobile Ads start that loads an interstitial, so it runs at most once per activity
 * instance, whether stored consent or the consent callback triggers it.
 */
package com.telvinex.sharko;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.telvinex.sharko.ads.AdmobManager;
import com.telvinex.sharko.ads.ApplovinManager;
import com.telvinex.sharko.ads.ConfigAds;
import com.telvinex.sharko.ads.gdpr.GoogleMobileAdsConsentManager;
import com.telvinex.sharko.databinding.ActivityMainBinding;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity{

    ActivityMainBinding activityMainBinding;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(activityMainBinding.getRoot());

        // The vibrator helper is set up here so that HomeActivity, opened from this screen, can
        // call VibratorUtils.vibrate.
        VibratorUtils.init(this);

        // This call must come before the AppLovin calls below, because it assigns
        // googleMobileAdsConsentManager and they read that field. Calling them first would throw a
        // NullPointerException.
        showGDPRAdmob();

        // AppLovin hears consent only once ads may be requested; the consent callback tells it
        // again. The other two flags are fixed values.
        AppLovinPrivacySettings.setHasUserConsent(googleMobileAdsConsentManager.canRequestAds(), this);
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, this);
        AppLovinPrivacySettings.setDoNotSell(false, this);
        ApplovinManager.getInstance().init(this);

        // As on HomeActivity, ads switched off hide the native card. No AdMob ad is requested
        // before consent allows it.
        if (!ConfigAds.ON_OFF_ADS.equalsIgnoreCase("on")) {
            activityMainBinding.cvNative.setVisibility(View.GONE);
        } else if (ConfigAds.NATIVE_TYPE.equalsIgnoreCase("admob") && googleMobileAdsConsentManager.canRequestAds()) {
            AdmobManager.getInstance().showNativeAds(this, activityMainBinding.flNative);
        } else if (ConfigAds.NATIVE_TYPE.equalsIgnoreCase("applovin")) {
            ApplovinManager.getInstance().loadNativeMax(this,activityMainBinding.flNative);
        }

        activityMainBinding.btnStart.setOnClickListener(view -> {
            // requireNonNull throws if the field has no text object. A name made only of spaces is
            // not empty, so it is accepted.
            if (Objects.requireNonNull(activityMainBinding.edName.getText()).toString().isEmpty()) {
                Toast.makeText(this, "Please input your name first", Toast.LENGTH_SHORT).show();

                activityMainBinding.edName.requestFocus();
            } else {
                // The name is stored in a static field instead of being passed to HomeActivity as
                // an Intent extra.
                ConfigAds.NAME_PLAYER = activityMainBinding.edName.getText().toString();
                startActivity(new Intent(MainActivity.this, HomeActivity.class));
            }
        });
        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // As with Quit on HomeActivity, Back here closes the whole task and ends the
                // process.
                finishAffinity();
                System.exit(0);
            }
        });
    }

    // Gathers GDPR consent and initializes the Mobile Ads SDK once ads can be requested
    private void showGDPRAdmob() {
        // The manager is fetched with the application context, not the activity.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // This initialize runs only when consent kept from an earlier session allows ads, and has
        // an empty callback. The interstitial load happens only through initializeMobileAdsSdk.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            MobileAds.initialize(this, initializationStatus -> {
            });
        }

        // The callback runs whether or not an error came back. Each time, AppLovin is told the
        // latest consent state, and the SDK is started whenever ads are now allowed.
        googleMobileAdsConsentManager.gatherConsent(MainActivity.this, consentError -> {
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.w("MainActivity",
                        String.format(
                                "%s: %s", consentError.getErrorCode(), consentError.getMessage()));
            }
            AppLovinPrivacySettings.setHasUserConsent(googleMobileAdsConsentManager.canRequestAds(), this);
            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk();
            }
            // invalidateOptionsMenu makes Android rebuild the options menu, so it can reflect that
            // privacy options are required.
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                invalidateOptionsMenu();
            }
        });

        // This covers consent already stored from an earlier session, so the interstitial loads
        // without waiting for the callback. If the callback also finds consent, the flag in
        // initializeMobileAdsSdk stops a second start.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value and sets true in one step. The first call sees false and
        // goes on, and every later call sees true and returns. For example, the early call in
        // showGDPRAdmob proceeds and the one from the consent callback returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) return;
        MobileAds.initialize(this, initializationStatus -> {
            // The interstitial is loaded only after the SDK reports that initialization is done,
            // through AdmobManager's shared instance.
            AdmobManager.getInstance().loadInterstitialAd(this);
        });
    }
}
