// Stand-in for the StartApp SDK's StartAppAd: no ad server here, so an ad is never displayed.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/** A full-screen ad that is never displayed. */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
        super(context);
    }

    /** Reports adNotDisplayed(this) on the main looper. */
    public void showAd(AdDisplayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
    }
}
