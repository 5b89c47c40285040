/*
 * Sets the shared AppColorTheme.adShowing flag from StartApp display callbacks on the
 * notifications screen.
 */
package app.listeners;

import app.dialog.AppColorTheme;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * StartApp listener used by NotificationsDialogRunnable. adShowing is true only while the ad is
 * displayed.
 */
public class NotificationsAdDisplayListener implements AdDisplayListener {
    public final NotificationsDialogRunnable owner;

    public NotificationsAdDisplayListener(NotificationsDialogRunnable notificationsDialogRunnable) {
        this.owner = notificationsDialogRunnable;
    }

    /**
     * Only adHidden and adDisplayed write the flag. Clicks and failed displays leave it as it was.
     */
    public void adHidden(Ad ad) {
        AppColorTheme.adShowing = false;
    }

    public void adDisplayed(Ad ad) {
        AppColorTheme.adShowing = true;

    }

    public void adClicked(Ad ad) {
    }

    /**
     * When StartApp reports that no ad was shown, adShowing is not touched, so it keeps its
     * previous value.
     */
    public void adNotDisplayed(Ad ad) {
    }
}
