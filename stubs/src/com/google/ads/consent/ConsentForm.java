// Stand-in for the Google consent SDK's ConsentForm: no form is drawn; load and show only report
// to the listener, posted to the main looper.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/** The consent form built by {@link Builder}. */
public class ConsentForm {
    /** The options the form was built with. */
    public final Builder options;

    public ConsentForm(Builder options) {
        this.options = options;
    }

    /** Reports the form as loaded. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> options.listener.onConsentFormLoaded());
    }

    /** Reports the form as opened. */
    public void show() {
        // The SDK shows a dialog and later reports its closing; this stub only posts opened.
        new Handler(Looper.getMainLooper()).post(() -> options.listener.onConsentFormOpened());
    }

    /** Collects the form's options. */
    public static class Builder {
        public final Context context;
        public final URL privacyUrl;
        public ConsentFormListener listener;
        public boolean personalizedAds, nonPersonalizedAds, adFree;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedAds = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedAds = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFree = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
