// Stand-in for the Google consent SDK's ConsentInformation: no consent server here, so the status
// is always UNKNOWN.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Looks up the user's consent status. */
public class ConsentInformation {

    public static ConsentInformation getInstance(Context context) {
        // Each call gives a new instance, unlike the SDK, which keeps one shared instance.
        return new ConsentInformation();
    }

    /** Reports UNKNOWN on the main looper. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN));
    }
}
