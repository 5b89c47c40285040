package app.listeners;

import app.dialog.AppColorTheme;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * StartApp display listener that mirrors ad visibility into AppColorTheme.colorEnabled. Click and
 * not-displayed events are ignored.
 */
public class AdShownListener implements AdDisplayListener {
    public final FavDialogRunnable listener;

    public AdShownListener(FavDialogRunnable favDialogRunnable) {
        this.listener = favDialogRunnable;
    }

    public void adHidden(Ad ad) {
        AppColorTheme.colorEnabled = false;
    }

    public void adDisplayed(Ad ad) {
        AppColorTheme.colorEnabled = true;
    }

    public void adClicked(Ad ad) {
    }

    public void adNotDisplayed(Ad ad) {
    }
}
