/*
 * Ad callbacks for MainActivity's interstitial: AppColorTheme.adShowing is set true while the ad
 * is open and false once it closes, and each close loads the next interstitial.
 */
package app.listeners;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.dialog.AppColorTheme;

public class InterstitialAdListener extends AdListener {
    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }
    /**
     * Reloads a fresh request after close and clears the adShowing flag that onAdOpened set.
     */
    @Override
    public void onAdClosed() {
        // The freshly built request replaces the one stored on the activity before the load uses
        // it.
        activity.adRequest = new AdRequest.Builder().build();
        MainActivity.getInterstitialAd(activity).loadAd(activity.adRequest);
        AppColorTheme.adShowing = false;
        super.onAdClosed();
    }

    @Override
    public void onAdOpened() {

        AppColorTheme.adShowing = true;
        super.onAdOpened();
    }
}
