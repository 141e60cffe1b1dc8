package com.telvinex.sharko;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telvinex.sharko.ads.AdmobManager;
import com.telvinex.sharko.ads.ApplovinManager;
import com.telvinex.sharko.ads.ConfigAds;
import com.telvinex.sharko.ads.gdpr.GoogleMobileAdsConsentManager;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getData();
    }

    private void getData() {
        // Each run of the app fetches the ad settings once; the main screen opens after this
        // response is parsed, or at once when it can't be had or read.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, ConfigAds.URL_JSON,
                response -> {
                    try {
                        JSONObject mainObject = new JSONObject(response);
                        JSONArray arrayData = mainObject.getJSONArray("Ads");
                        // Every entry overwrites the same ConfigAds fields, so with several
                        // entries the last one wins. An empty array leaves the fields as they
                        // were.
                        for (int i = 0; i<arrayData.length(); i++) {
                            JSONObject object = arrayData.getJSONObject(i);
                            ConfigAds.ON_OFF_ADS = object.getString("on_off_ads");
                            ConfigAds.BANNER_TYPE = object.getString("banner_type");
                            ConfigAds.INTERS_TYPE = object.getString("inters_type");
                            ConfigAds.NATIVE_TYPE = object.getString("native_type");
                            ConfigAds.ADMOB_BANNER = object.getString("admob_banner");
                            ConfigAds.ADMOB_INTERS = object.getString("admob_inters");
                            ConfigAds.ADMOB_NATIVE = object.getString("admob_native");
                            ConfigAds.APPLOVIN_BANNER = object.getString("applovin_banner");
                            ConfigAds.APPLOVIN_INTERS = object.getString("applovin_inters");
                            ConfigAds.APPLOVIN_NATIVE = object.getString("applovin_native");
                            // getString and getInt throw JSONException on a missing key, and
                            // getInt also on a non-numeric value. The catch below then skips the
                            // ad load and the timer, and opens the main screen at once.
                            ConfigAds.INTERVAL_INTERS = object.getInt("interval_inters");
                        }

                        // The match ignores case. Any other value loads no interstitial, but the
                        // timer still starts. AdMob's waits for consent, which MainActivity
                        // gathers on the first run.
                        if (ConfigAds.INTERS_TYPE.equalsIgnoreCase("admob")
                                && GoogleMobileAdsConsentManager.getInstance(getApplicationContext()).canRequestAds()) {
                            AdmobManager.getInstance().loadInterstitialAd(this);
                        }
                        else if (ConfigAds.INTERS_TYPE.equalsIgnoreCase("applovin")) {
                            ApplovinManager.getInstance().loadMaxInterstitial(this);
                        }
                                // The interstitial load starts first so it runs during this fixed
                                // 5 s wait. Ticks are ignored.
                                new CountDownTimer(5000,1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    startActivity(new Intent(SplashActivity.this,MainActivity.class));
                                    finish();
                                }
                            }.start();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("SplashActivity", "Something wrong");
                        startActivity(new Intent(SplashActivity.this,MainActivity.class));
                        finish();
                    }

                }, error -> {
                    Log.d("SplashActivity", "Something wrong");
                    startActivity(new Intent(SplashActivity.this,MainActivity.class));
                    finish();
        });

        Volley.newRequestQueue(this).add(stringRequest);
    }
}
