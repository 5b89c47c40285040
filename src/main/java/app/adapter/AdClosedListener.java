/*
 * Keeps the shared adShowing flag in step with the meal list's interstitial and loads a new ad
 * once one closes, so the next show has something ready.
 */
package app.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.dialog.AppColorTheme;

public class AdClosedListener extends AdListener {

    public final MealAdapter adapter;

    public AdClosedListener(MealAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {

        // A shown interstitial cannot be shown again, so a fresh request is built and loaded here.
        adapter.adRequest = new AdRequest.Builder().build();
        MealAdapter.getInterstitialAd(adapter).loadAd(adapter.adRequest);

        AppColorTheme.adShowing = false;

        super.onAdClosed();
    }

    @Override
    public void onAdOpened() {
        AppColorTheme.adShowing = true;
        super.onAdOpened();
    }
}
