/*
 * Copies a StartApp ad's visibility into the shared adShowing flag for the notification flow.
 * Being displayed sets the flag and being hidden clears it.
 */
package app.adapter;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import app.dialog.AppColorTheme;

public class NotificationStartAppListener implements AdDisplayListener {
    public final NotificationLoadingTask owner;

    public NotificationStartAppListener(NotificationLoadingTask owner) {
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

    /**
     * A failed display leaves the flag as it was.
     */
    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
