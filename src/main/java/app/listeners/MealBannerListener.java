/*
 * StartApp banner callbacks for the meal screen that swap two layouts, so after each receive or
 * failure exactly one is visible: the ad layout on success, the fallback layout on failure. Banner
 * clicks are ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.belrifen.globalSweet.Activities.activity_meal_info;
import com.startapp.android.publish.ads.banner.BannerListener;

public class MealBannerListener implements BannerListener {
    public final activity_meal_info activity;
    public final LinearLayout adLayout;
    public final LinearLayout fallbackLayout;

    public MealBannerListener(activity_meal_info activity, LinearLayout adLayout, LinearLayout fallbackLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.fallbackLayout = fallbackLayout;
    }

    public void onReceiveAd(View view) {
        adLayout.setVisibility(View.VISIBLE);
        fallbackLayout.setVisibility(View.GONE);
    }

    public void onFailedToReceiveAd(View view) {
        adLayout.setVisibility(View.GONE);
        fallbackLayout.setVisibility(View.VISIBLE);
    }

    public void onClick(View view) {
    }
}
