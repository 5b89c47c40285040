/*
 * Keeps the shared adShowing flag in step with the StartApp ad shown from the meal list, so
 * showAdWithLoading skips its dialog while the ad is up. Clicks and failed displays leave the flag
 * unchanged.
 */
package app.adapter;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import app.dialog.AppColorTheme;

public class StartAppDisplayListener implements AdDisplayListener {
    public final LoadingDismissTask owner;

    public StartAppDisplayListener(LoadingDismissTask owner) {
        this.owner = owner;
    }

    @Override
    public void adHidden(Ad arg0) {
        AppColorTheme.adShowing = false;
    }

    @Override
    public void adDisplayed(Ad ad) {
        AppColorTheme.adShowing = true;
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
