/*
 * Closes any open dialog, then shows an interstitial for the favourites screen. It uses AdMob when
 * the "globalSweet_isFromAdmob" preference is true or unset, and otherwise a StartApp ad whose
 * AdShownListener tracks AppColorTheme.adShowing.
 */
package app.listeners;

import android.app.Dialog;

import com.belrifen.globalSweet.Activities.FavActivity;

public class FavDialogRunnable implements Runnable {
    public final FavActivity activity;
    public final Dialog dialog;

    public FavDialogRunnable(FavActivity admob, Dialog dialog) {
        this.activity = admob;
        this.dialog = dialog;
    }

    public void run() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.activity.prefs.getBoolean("globalSweet_isFromAdmob", true)) {
            FavActivity.getInterstitialAd(this.activity).show();
        } else {
            FavActivity.getStartAppAd(this.activity).showAd(new AdShownListener(this));
        }
    }
}
