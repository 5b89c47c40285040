package app.listeners;

import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.activity_meal_info;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Interstitial listener for the meal screen. It keeps the adShowing flag true only while an ad
 * is open.
 */
public class MealAdListener extends AdListener {
    public final activity_meal_info activity;

    public MealAdListener(activity_meal_info activity) {
        this.activity = activity;
    }

    /**
     * Loads a fresh request on close, so an ad is ready for the next show.
     */
    public void onAdClosed() {
        this.activity.adRequest = new AdRequest.Builder().build();
        activity_meal_info.getInterstitialAd(this.activity).loadAd(this.activity.adRequest);
        AppColorTheme.adShowing = false;
        super.onAdClosed();
    }

    public void onAdOpened() {
        AppColorTheme.adShowing = true;
        super.onAdOpened();
    }
}
