/*
 * Runs half a second after MealAdapter opens its loading dialog. It closes the dialog, then shows
 * the ad from whichever source the preferences chose.
 */
package app.adapter;

import android.app.Dialog;

public class LoadingDismissTask implements Runnable {
    public final MealAdapter adapter;
    public final Dialog dialog;

    public LoadingDismissTask(MealAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog != null)  {
            dialog.dismiss();
        }

        // The default true picks the Google interstitial when the key is unset, which matches the
        // choice the MealAdapter constructor made.
        if (adapter.prefs.getBoolean("globalSweet_isFromAdmob", true)) {
            MealAdapter.getInterstitialAd(adapter).show();
        }else{
            MealAdapter.getStartAppAd(adapter).showAd(new StartAppDisplayListener(this));
        }
    }
}
