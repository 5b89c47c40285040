/*
 * Reacts to the search screen's banner loading: on success the ad layout is shown, and on failure
 * the other ad SDK is initialized with the activity's startAppId and the fallback layout takes the
 * ad layout's place.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.belrifen.globalSweet.Activities.SearchActivity;
import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SearchBannerAdListener extends AdListener {

    public final SearchActivity activity;
    public final LinearLayout adLayout;
    public final LinearLayout fallbackLayout;

    public SearchBannerAdListener(SearchActivity activity, LinearLayout adLayout, LinearLayout fallbackLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.fallbackLayout = fallbackLayout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.e("onAdFailedToLoad","onAdFailedToLoad");
        // Initialization runs on every failed load and uses the application context rather than
        // the activity.
        StartAppSDK.init(activity.getApplicationContext(), activity.startAppId, false);
        adLayout.setVisibility(View.GONE);
        fallbackLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded() {
        Log.e("AdmobAdsPanel","visible");
        // Only the ad layout is made visible here; the fallback layout keeps its current
        // visibility.
        adLayout.setVisibility(View.VISIBLE);
    }
}
