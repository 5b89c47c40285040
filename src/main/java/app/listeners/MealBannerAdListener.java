/*
 * AdMob banner callbacks for the meal screen that fall back to StartApp. A failed load starts the
 * StartApp SDK with the activity's startAppId, hides the AdMob layout and shows the fallback one.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.belrifen.globalSweet.Activities.activity_meal_info;
import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MealBannerAdListener extends AdListener {
    public final activity_meal_info activity;
    public final LinearLayout adLayout;
    public final LinearLayout fallbackLayout;

    public MealBannerAdListener(activity_meal_info activity, LinearLayout adLayout, LinearLayout fallbackLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.fallbackLayout = fallbackLayout;
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        Log.e("onAdFailedToLoad", "onAdFailedToLoad");
        StartAppSDK.init(activity.getApplicationContext(), activity.startAppId, false);
        adLayout.setVisibility(View.GONE);
        fallbackLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the AdMob layout is made visible here; the fallback layout keeps whatever visibility it
     * had before.
     */
    public void onAdLoaded() {
        Log.e("AdmobAdsPanel", "visible");
        adLayout.setVisibility(View.VISIBLE);
    }
}
