/*
 * StartApp display callbacks queued by PrivacyDialogRunnable's non-AdMob branch. Only the display
 * and hide events change AppColorTheme.adShowing. Clicks and failed displays leave it as it was,
 * so an ad that never shows does not set the flag.
 */
package app.listeners;

import app.dialog.AppColorTheme;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * StartApp listener used by PrivacyDialogRunnable. adShowing is true only while the ad is
 * displayed.
 */
public class PrivacyAdDisplayListener implements AdDisplayListener {
    public final PrivacyDialogRunnable owner;

    public PrivacyAdDisplayListener(PrivacyDialogRunnable privacyDialogRunnable) {
        this.owner = privacyDialogRunnable;
    }

    public void adHidden(Ad ad) {
        AppColorTheme.adShowing = false;
    }

    public void adDisplayed(Ad ad) {
        AppColorTheme.adShowing = true;

    }

    public void adClicked(Ad ad) {
    }

    public void adNotDisplayed(Ad ad) {
    }
}
