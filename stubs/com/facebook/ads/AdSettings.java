// Stand-in for the Audience Network SDK (not served; ad services are not rebuilt). See README.
package com.facebook.ads;

public class AdSettings {
    /**
     * Ignored here, unlike the real SDK.
     */
    public static void setDataProcessingOptions(String[] dataProcessingOptions) {
    }
}
