/*
 * Works on the SearchActivity it is given. On close it replaces that activity's adRequest and
 * loads the next interstitial through SearchActivity.getInterstitialAd, so an ad can be ready for
 * the next show, before clearing adShowing.
 */
package app.listeners;

import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.SearchActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Search-screen interstitial listener. It reloads an ad on close and tracks open state in
 * adShowing.
 */
public class SearchAdListener extends AdListener {
    public final SearchActivity activity;

    public SearchAdListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public void onAdClosed() {
        this.activity.adRequest = new AdRequest.Builder().build();
        SearchActivity.getInterstitialAd(this.activity).loadAd(this.activity.adRequest);
        AppColorTheme.adShowing = false;
        super.onAdClosed();
    }

    public void onAdOpened() {
        AppColorTheme.adShowing = true;
        super.onAdOpened();
    }
}
