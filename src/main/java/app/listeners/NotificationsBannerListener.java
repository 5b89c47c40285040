/*
 * StartApp banner listener of the notifications screen. Receiving an ad shows adLayout and hides
 * fallbackLayout, and a failure does the reverse. After either callback, exactly one of the two
 * panels is visible.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.startapp.android.publish.ads.banner.BannerListener;

public class NotificationsBannerListener implements BannerListener {
    public final NotificationsActivity activity;
    public final LinearLayout adLayout;
    public final LinearLayout fallbackLayout;

    public NotificationsBannerListener(NotificationsActivity activity, LinearLayout adLayout, LinearLayout fallbackLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.fallbackLayout = fallbackLayout;
    }

    public void onReceiveAd(View view) {
        adLayout.setVisibility(View.VISIBLE);
        fallbackLayout.setVisibility(View.GONE);
    }

    /**
     * Failure mirrors onReceiveAd, so a later successful ad swaps the panels back.
     */
    public void onFailedToReceiveAd(View view) {
        adLayout.setVisibility(View.GONE);
        fallbackLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Empty: a banner click changes neither panel.
     */
    public void onClick(View view) {
    }
}
