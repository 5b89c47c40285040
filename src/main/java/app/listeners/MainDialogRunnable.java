/*
 * Closes the pending dialog if there is one; a null dialog is allowed. It then shows the main
 * screen's interstitial: AdMob when "globalSweet_isFromAdmob" is true or missing, otherwise
 * StartApp, with MainAdDisplayListener updating AppColorTheme.adShowing.
 */
package app.listeners;

import android.app.Dialog;

import com.belrifen.globalSweet.Activities.MainActivity;

public class MainDialogRunnable implements Runnable {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainDialogRunnable(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    public void run() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.activity.prefs.getBoolean("globalSweet_isFromAdmob", true)) {
            MainActivity.getInterstitialAd(activity).show();
        } else {
            MainActivity.getStartAppAd(activity).showAd(new MainAdDisplayListener(this));
        }
    }
}
