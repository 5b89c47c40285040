/*
 * Does for NotificationAdapter's interstitial what AdClosedListener does for the meal list: on
 * close it builds a new request, reloads, and clears adShowing; on open it sets that flag.
 */
package app.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.dialog.AppColorTheme;

public class NotificationAdClosedListener extends AdListener {
    public final NotificationAdapter owner;

    public NotificationAdClosedListener(NotificationAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {

        owner.adRequest = new AdRequest.Builder().build();
        NotificationAdapter.getInterstitialAd(owner).loadAd(owner.adRequest);

        // Clearing the flag lets the next qualifying click show a loading dialog again.
        AppColorTheme.adShowing = false;

        super.onAdClosed();
    }

    @Override
    public void onAdOpened() {
        AppColorTheme.adShowing = true;
        super.onAdOpened();
    }
}
