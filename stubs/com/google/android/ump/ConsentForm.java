// Stand-in for the User Messaging Platform (not served; consent is not rebuilt). See README.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
