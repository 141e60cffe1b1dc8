// Stand-in for the Audience Network SDK (not served; ad services are not rebuilt). See README.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static class InitSettingsBuilder {
        private InitListener initListener;

        public InitSettingsBuilder withInitListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /** Reports the SDK initialized on the main looper. */
        public void initialize() {
            if (initListener != null) {
                // Unlike the real SDK, nothing starts; only a fixed message is posted.
                new Handler(Looper.getMainLooper()).post(() -> initListener.onInitialized(() -> "Initialized"));
            }
        }
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        String getMessage();
    }
}
