/*
 * Keeps the privacy screen's interstitial loaded and keeps the shared AppColorTheme.adShowing flag
 * true only while an ad is on screen.
 */
package app.listeners;

import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Privacy-screen interstitial listener. It reloads an ad on close and tracks open state in
 * adShowing.
 */
public class PrivacyInterstitialListener extends AdListener {
    public final PrivacyPolicyActivity activity;

    public PrivacyInterstitialListener(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    public void onAdClosed() {
        // A new request is built and stored on the activity so the next interstitial starts
        // loading as soon as this one closes.
        this.activity.adRequest = new AdRequest.Builder().build();
        PrivacyPolicyActivity.getInterstitialAd(this.activity).loadAd(this.activity.adRequest);
        // Clearing the flag lets loading dialogs appear again, since they are skipped while it is
        // true.
        AppColorTheme.adShowing = false;
        super.onAdClosed();
    }

    public void onAdOpened() {
        AppColorTheme.adShowing = true;
        super.onAdOpened();
    }
}
