package app.listeners;

import app.dialog.AppColorTheme;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * StartApp display listener that mirrors ad visibility into AppColorTheme.adShowing. Click and
 * not-displayed events are ignored.
 */
public class AdShownListener implements AdDisplayListener {
    public final FavDialogRunnable listener;

    public AdShownListener(FavDialogRunnable favDialogRunnable) {
        this.listener = favDialogRunnable;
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
