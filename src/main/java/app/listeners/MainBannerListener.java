package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.startapp.android.publish.ads.banner.BannerListener;

/**
 * StartApp banner listener of the main screen: shows the banner panel when an ad arrives and the
 * AdMob panel when none does.
 */
public class MainBannerListener implements BannerListener {

    public final MainActivity activity;
    public final LinearLayout adLayout;
    public final LinearLayout fallbackLayout;

    public MainBannerListener(MainActivity activity, LinearLayout adLayout, LinearLayout fallbackLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.fallbackLayout = fallbackLayout;
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        // Both panels are set on every callback, so exactly one of them is visible afterwards.
        adLayout.setVisibility(View.GONE);
        fallbackLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceiveAd(View banner) {
        adLayout.setVisibility(View.VISIBLE);
        fallbackLayout.setVisibility(View.GONE);
    }

    /**
     * Banner clicks need no action here.
     */
    @Override
    public void onClick(View banner) {

    }
}
