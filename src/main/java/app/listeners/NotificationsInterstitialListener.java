/*
 * AdMob interstitial listener for the notifications screen. Opening an ad sets
 * AppColorTheme.adShowing, and closing one clears it and loads the next interstitial with a fresh
 * request.
 */
package app.listeners;

import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Notifications-screen interstitial listener. It reloads an ad on close and tracks open state in
 * adShowing.
 */
public class NotificationsInterstitialListener extends AdListener {
    public final NotificationsActivity activity;

    public NotificationsInterstitialListener(NotificationsActivity notificationsActivity) {
        this.activity = notificationsActivity;
    }

    public void onAdClosed() {
        // The new AdRequest is stored on the activity and used at once, so the next ad starts
        // loading before NotificationsDialogRunnable calls show() again.
        this.activity.adRequest = new AdRequest.Builder().build();
        NotificationsActivity.getInterstitialAd(this.activity).loadAd(this.activity.adRequest);
        AppColorTheme.adShowing = false;
        // The flag is cleared before the superclass call, so it is already false when AdListener's
        // own close handling runs.
        super.onAdClosed();
    }

    public void onAdOpened() {
        AppColorTheme.adShowing = true;
        super.onAdOpened();
    }
}
