package app.listeners;

import android.app.Dialog;

import com.belrifen.globalSweet.Activities.activity_meal_info;

/**
 * Dismisses the meal screen's loading dialog, then shows an AdMob or StartApp ad, depending on the
 * stored flag.
 */
public class DialogDismissRunnable implements Runnable {
    public final activity_meal_info activity;
    public final Dialog dialog;

    public DialogDismissRunnable(activity_meal_info activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void run() {
        // A null dialog is skipped, and the ad still shows.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // A missing preference counts as true, so AdMob is the default.
        if (this.activity.prefs.getBoolean("globalSweet_isFromAdmob", true)) {
            activity_meal_info.getInterstitialAd(activity).show();
        } else {
            // Only the StartApp path passes a listener here.
            activity_meal_info.getStartAppAd(activity).showAd(new MealAdDisplayListener(this));
        }
    }
}
