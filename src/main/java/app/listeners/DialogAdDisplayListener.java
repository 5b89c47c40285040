/*
 * Tracks whether the full-screen ad started by AdShowTask is on screen by setting the shared
 * AppColorTheme.adShowing flag on display and clearing it on hide; clicks and failed displays
 * leave the flag as it was.
 */
package app.listeners;

import app.dialog.AppColorTheme;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Keeps the shared adShowing flag true only while the ad is on screen.
 */
public class DialogAdDisplayListener implements AdDisplayListener {

    public final AdShowTask owner;
    public DialogAdDisplayListener(AdShowTask owner) {
        this.owner = owner;
    }

    @Override
    public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
        AppColorTheme.adShowing = false;
    }

    @Override
    public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
        AppColorTheme.adShowing = true;
    }

    @Override
    public void adClicked(Ad ad) {}

    /**
     * When the ad is never displayed the flag is not touched, so it keeps whatever value it had
     * before.
     */
    @Override
    public void adNotDisplayed(Ad ad) {}
}
