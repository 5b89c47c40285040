/*
 * AdMob banner listener of the notifications screen, working the same way as the main screen's
 * AdViewListener. A failed load starts StartApp with the activity's startAppId, hides topLayout
 * and shows bottomLayout. A loaded ad only shows topLayout.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * AdMob banner listener for the notifications screen. On failure it starts StartApp and swaps in the
 * fallback layout.
 */
public class NotificationsAdListener extends AdListener {
    public final NotificationsActivity activity;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;

    public NotificationsAdListener(NotificationsActivity activity, LinearLayout topLayout, LinearLayout bottomLayout) {
        this.activity = activity;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    public void onAdFailedToLoad(int i) {
        // The superclass call runs first, so AdListener's base handling happens before the panels
        // change.
        super.onAdFailedToLoad(i);
        Log.e("onAdFailedToLoad", "onAdFailedToLoad");
        // StartApp is initialised with the application context and the activity's startAppId.
        StartAppSDK.init(this.activity.getApplicationContext(), this.activity.startAppId, false);
        topLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    public void onAdLoaded() {
        Log.e("AdmobAdsPanel", "visible");
        // Only topLayout changes on success; bottomLayout keeps its current visibility.
        topLayout.setVisibility(View.VISIBLE);
    }
}
