/* Plain stand-in for the Facebook Audience Network ad service: initialisation answers at once, without any network. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        public String getMessage() {
            return "plain stand-in ready";
        }
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            // The listener is called at once on the calling thread, unlike Audience Network, which
            // finishes initialising asynchronously.
            if (listener != null) listener.onInitialized(new InitResult());
        }
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }
}
