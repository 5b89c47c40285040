/*
 * Interstitial callbacks for SettingActivity, mirroring InterstitialAdListener: opening sets
 * AppColorTheme.adShowing, closing clears it and loads a new interstitial.
 */
package app.listeners;

import com.belrifen.globalSweet.Activities.SettingActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.dialog.AppColorTheme;

public class SettingInterstitialListener extends AdListener {
    public final SettingActivity activity;

    public SettingInterstitialListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The freshly built request replaces the one stored on the activity before loading the
        // next ad.
        activity.adRequest = new AdRequest.Builder().build();
        SettingActivity.getInterstitialAd(activity).loadAd(activity.adRequest);
        AppColorTheme.adShowing = false;
        super.onAdClosed();
    }

    /**
     * adShowing is true only while the ad is open.
     */
    @Override
    public void onAdOpened() {
        AppColorTheme.adShowing = true;
        super.onAdOpened();
    }
}
