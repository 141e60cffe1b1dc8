// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt). See README.
package com.applovin.sdk;

import android.content.Context;

/**
 * Ignored here; the real SDK stores these.
 */
public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
    }
}
