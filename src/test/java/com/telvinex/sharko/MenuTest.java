/*
 * Walks through the start of the app under Robolectric: the splash screen loading the ad config
 * from a local stub server, the name screen, the home menu, and the ad slots each screen fills.
 * Tests set ConfigAds fields directly, since the screens read them as static state. They use App
 * to follow each activity the app starts until the expected one shows.
 */
package com.telvinex.sharko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telvinex.sharko.ads.ConfigAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import adconfig.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * The config server runs only while the app starts and is closed before the test goes on, so
     * later screens work from the values already copied into ConfigAds.
     */
    private static MainActivity startApp(Path config) throws Exception {
        try (ConfigServer server = App.serveConfig(config)) {
            MainActivity main = App.runUntil(App.launch(), MainActivity.class);
            // Lets the work posted during startup run before the test inspects the screen.
            shadowOf(Looper.getMainLooper()).idle();
            return main;
        }
    }

    private static HomeActivity enterName(MainActivity main, String name) {
        // Types the name and taps start as a player would, then follows the app to HomeActivity.
        main.activityMainBinding.edName.setText(name);
        main.activityMainBinding.btnStart.performClick();
        return App.runUntil(main, HomeActivity.class);
    }

    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started since the last check; each call consumes one
        // intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashCopiesTheConfigAndOpensTheNameScreen() throws Exception {
        // Both fields are cleared first so the assertions below can pass only if the splash copied
        // them from the stub file.
        ConfigAds.ON_OFF_ADS = "";
        ConfigAds.INTERVAL_INTERS = 0;
        try (ConfigServer server = App.serveConfig(App.STUB_CONFIG)) {
            Activity splash = App.launch();
            assertTrue(splash instanceof SplashActivity);
            App.runUntil(splash, MainActivity.class);
            // The splash finishes itself once the name screen is reached.
            assertTrue(splash.isFinishing());
        }
        // These expected values must match the stub config file.
        assertEquals("on", ConfigAds.ON_OFF_ADS);
        assertEquals("applovin", ConfigAds.BANNER_TYPE);
        assertEquals("ca-app-pub-3940256099942544/1033173712", ConfigAds.ADMOB_INTERS);
        assertEquals("c95d27e4016b83fa", ConfigAds.APPLOVIN_NATIVE);
        assertEquals(2, ConfigAds.INTERVAL_INTERS);
    }

    @Test
    public void splashOpensTheNameScreenWhenTheConfigIsUnreadableOrUnreachable() throws Exception {
        Path config = Files.createTempFile("config", ".json");
        // Renaming the interval_inters key makes the config unreadable to the app, and the splash
        // must still reach the name screen.
        Files.writeString(config, Files.readString(App.STUB_CONFIG).replace("\"interval_inters\"", "\"interval\""));
        try (ConfigServer server = App.serveConfig(config)) {
            App.runUntil(App.launch(), MainActivity.class);
        }
        // The server is closed now, so the request fails.
        App.runUntil(App.launch(), MainActivity.class);
    }

    @Test
    public void nameEntryStoresTheNameAndOpensHome() throws Exception {
        MainActivity main = startApp(App.STUB_CONFIG);
        // Consent is gathered by now, so the name screen asks for its AdMob native ad.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A NativeAdView in flNative means the AdMob card was inflated into the slot, and the
        // shimmer is then GONE.
        assertTrue(again.activityMainBinding.flNative.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, again.activityMainBinding.shimmerContainer.getVisibility());

        enterName(main, "Ann");
        // Entering a name copies it into ConfigAds.NAME_PLAYER, which PuzzleActivity reads when
        // saving a score.
        assertEquals("Ann", ConfigAds.NAME_PLAYER);
    }

    @Test
    public void emptyNameIsRefused() {
        // No config server is needed, because the click never leaves the name screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.activityMainBinding.btnStart.performClick();
        assertEquals("Please input your name first", ShadowToast.getTextOfLatestToast());
        assertTrue(main.activityMainBinding.edName.isFocused());
        // Nothing was started.
        assertNull(nextStarted(main));
    }

    @Test
    public void homeMenuOpensEachScreen() throws Exception {
        HomeActivity home = enterName(startApp(App.STUB_CONFIG), "Ann");
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper is idle, the small native slot on home holds an AdMob card.
        FrameLayout nativeSmall = home.findViewById(R.id.flNativeSmallMax);
        assertTrue(nativeSmall.getChildAt(0) instanceof NativeAdView);

        // The button order matches the difficulty extra (easy 0, medium 1, hard 2), the same
        // indexes LeaderboardActivity uses for its labels.
        int[] levels = {R.id.easy, R.id.medium, R.id.hard};
        for (int difficulty = 0; difficulty < levels.length; difficulty++) {
            home.findViewById(R.id.newgamebtn).performClick();
            // The level dialog opened by the click is the latest dialog.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(levels[difficulty]).performClick();
            // Each pass consumes the intent its own click started, so the next pass sees only its
            // own intent.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(PuzzlegridActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(difficulty, next.getIntExtra("difficulty", -1));
        }

        home.findViewById(R.id.leaderboadbtn).performClick();
        // The leaderboard button also vibrates; the asserted length is read from the shadow
        // vibrator.
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(37, shadowOf(vibrator).getMilliseconds());
        assertEquals(LeaderboardActivity.class.getName(), nextStarted(home));

        // Back from home opens the name screen and finishes home.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeHidesTheNativeCardWhenAdsAreOff() {
        // Any value other than "on" counts as off.
        ConfigAds.ON_OFF_ADS = "off";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.cvNativeSmall).getVisibility());
    }

    @Test
    public void appLovinAdsFillTheSameSlots() throws Exception {
        Path config = Files.createTempFile("config", ".json");
        // Every key ending in _type whose value is admob is switched to applovin.
        Files.writeString(config, Files.readString(App.STUB_CONFIG).replace("_type\": \"admob\"", "_type\": \"applovin\""));
        MainActivity main = startApp(config);
        assertEquals("applovin", ConfigAds.INTERS_TYPE);
        // A MaxNativeAdView in the same slots shows that the AppLovin native path filled them.
        assertTrue(main.activityMainBinding.flNative.getChildAt(0) instanceof MaxNativeAdView);

        HomeActivity home = enterName(main, "Ann");
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout nativeSmall = home.findViewById(R.id.flNativeSmallMax);
        assertTrue(nativeSmall.getChildAt(0) instanceof MaxNativeAdView);
    }
}
