/*
 * Runs after the notifications screen shows its loading dialog. It dismisses that dialog, then
 * shows an AdMob or StartApp interstitial, chosen by the globalSweet_isFromAdmob preference.
 */
package app.listeners;

import android.app.Dialog;

import com.belrifen.globalSweet.Activities.NotificationsActivity;

public class NotificationsDialogRunnable implements Runnable {
    public final NotificationsActivity activity;
    public final Dialog dialog;

    public NotificationsDialogRunnable(NotificationsActivity notificationsActivity, Dialog dialog) {
        this.activity = notificationsActivity;
        this.dialog = dialog;
    }

    public void run() {
        // With a null dialog the dismiss is skipped, but an ad is still shown.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // The default true means AdMob is used whenever the preference has never been written.
        if (this.activity.preferences.getBoolean("globalSweet_isFromAdmob", true)) {
            NotificationsActivity.getInterstitialAd(activity).show();
        } else {
            // The StartApp path attaches NotificationsAdDisplayListener, which keeps
            // AppColorTheme.adShowing true while the ad is on screen.
            NotificationsActivity.getStartAppAd(activity).showAd(new NotificationsAdDisplayListener(this));
        }
    }
}
