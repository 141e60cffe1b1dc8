// Stand-in for the User Messaging Platform (not served; consent is not rebuilt). See README.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() { }

    public static class Builder {
        /**
         * This builder takes no settings, unlike the SDK's.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
