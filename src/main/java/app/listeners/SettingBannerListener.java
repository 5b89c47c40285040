/*
 * On the settings screen, keeps one of two layouts visible after each banner result: the ad layout
 * when an ad arrives and the fallback layout when it fails. Banner clicks trigger nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.belrifen.globalSweet.Activities.SettingActivity;
import com.startapp.android.publish.ads.banner.BannerListener;

public class SettingBannerListener implements BannerListener {

    public final SettingActivity activity;
    public final LinearLayout adLayout;
    public final LinearLayout fallbackLayout;

    public SettingBannerListener(SettingActivity activity, LinearLayout adLayout, LinearLayout fallbackLayout) {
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
