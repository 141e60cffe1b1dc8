/*
 * Holds public static, non-final settings that any class can read or reassign at runtime.
 * ApplovinManager reads the three APPLOVIN ad unit fields when it builds each ad, so they must be
 * set before those ads are created.
 */
package com.telvinex.sharko.ads;

public class ConfigAds {
    public static String ADMOB_INTERS  = "";
    public static String ADMOB_BANNER = "";
    public static String ADMOB_NATIVE = "";
    public static String APPLOVIN_INTERS = "";
    public static String APPLOVIN_BANNER = "";
    public static String APPLOVIN_NATIVE = "";

    public static String ON_OFF_ADS = "";
    public static String INTERS_TYPE = "";
    public static String BANNER_TYPE = "";
    public static String NATIVE_TYPE = "";

    public static int INTERVAL_INTERS  = 0;
    public static String URL_JSON = "https://config.example/ads/config.json";
    public static String NAME_PLAYER = "User";
}
