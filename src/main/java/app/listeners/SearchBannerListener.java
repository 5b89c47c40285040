/*
 * Swaps between two layouts on the search screen depending on whether the banner arrived: a
 * received ad shows the ad layout and hides the fallback, and a failed one does the reverse, so
 * one of the two is visible after either callback. Clicks are ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.belrifen.globalSweet.Activities.SearchActivity;
import com.startapp.android.publish.ads.banner.BannerListener;

public class SearchBannerListener implements BannerListener {

    public final SearchActivity activity;
    public final LinearLayout adLayout;
    public final LinearLayout fallbackLayout;

    public SearchBannerListener(SearchActivity activity, LinearLayout adLayout, LinearLayout fallbackLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.fallbackLayout = fallbackLayout;
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        adLayout.setVisibility(View.GONE);
        fallbackLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceiveAd(View banner) {
        adLayout.setVisibility(View.VISIBLE);
        fallbackLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View banner) {

    }
}
