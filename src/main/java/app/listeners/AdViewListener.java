/*
 * AdMob banner listener for the main screen. A failed load starts the StartApp SDK with the
 * activity's startAppId, hides adLayout and shows fallbackLayout. A loaded ad only makes adLayout
 * visible.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Switches the main screen to the StartApp panel when the AdMob banner fails to load.
 */
public class AdViewListener extends AdListener {

    public final MainActivity activity;
    public final LinearLayout adLayout;
    public final LinearLayout fallbackLayout;

    public AdViewListener(MainActivity activity, LinearLayout adLayout, LinearLayout fallbackLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.fallbackLayout = fallbackLayout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The superclass call comes first so AdListener's own handling still runs before the
        // panels are swapped.
        super.onAdFailedToLoad(errorCode);
        Log.e("onAdFailedToLoad","onAdFailedToLoad");
        // The application context, not the activity, is handed to the SDK, together with the
        // activity's startAppId field.
        StartAppSDK.init(activity.getApplicationContext(), activity.startAppId, false);
        adLayout.setVisibility(View.GONE);
        fallbackLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded() {
        Log.e("AdmobAdsPanel","visible");
        // Only adLayout changes here; fallbackLayout keeps whatever visibility it already had.
        adLayout.setVisibility(View.VISIBLE);
    }
}
