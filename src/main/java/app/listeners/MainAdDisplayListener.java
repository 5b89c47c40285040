package app.listeners;

import app.dialog.AppColorTheme;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * StartApp listener for the main screen. It sets adShowing to true while the ad is shown and to
 * false once it is hidden.
 */
public class MainAdDisplayListener implements AdDisplayListener {
    public final MainDialogRunnable owner;

    public MainAdDisplayListener(MainDialogRunnable mainDialogRunnable) {
        this.owner = mainDialogRunnable;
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
