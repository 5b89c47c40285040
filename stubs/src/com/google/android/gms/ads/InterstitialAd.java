// Stand-in for Google Mobile Ads (AdMob) InterstitialAd: no ad server here, so every load is
// reported to the listener as failed (no fill) and nothing is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad that never loads. */
public class InterstitialAd {
    public final Context context;
    public String adUnitId;
    public AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports no fill (code 3) on the main looper, to the listener set by then. */
    public void loadAd(AdRequest request) {
        // Unlike AdMob, this loads even with no unit id set.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(3);
        });
    }

    /** Nothing was ever loaded, so nothing is shown. */
    public void show() {}
}
