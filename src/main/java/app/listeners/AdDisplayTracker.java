package app.listeners;

import app.dialog.AppColorTheme;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Sets adShowing to true while the settings ad is on screen and back to false when it closes.
 */
public class AdDisplayTracker implements AdDisplayListener {

    public final SettingLoadingTask owner;
    public AdDisplayTracker(SettingLoadingTask owner) {
        this.owner = owner;
    }
    @Override
    public void adDisplayed(Ad ad) {
        AppColorTheme.adShowing = true;
    }

    @Override
    public void adHidden(Ad ad) {
        AppColorTheme.adShowing = false;
    }

    @Override
    public void adClicked(Ad ad) {}

    @Override
    public void adNotDisplayed(Ad ad) {}
}
