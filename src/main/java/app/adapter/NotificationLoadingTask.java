/*
 * NotificationAdapter posts this task after its loading dialog appears. It closes the dialog, then
 * shows either the Google interstitial or the StartApp ad, chosen by the same preference key and
 * default the adapter read.
 */
package app.adapter;

import android.app.Dialog;

public class NotificationLoadingTask implements Runnable {

    public final NotificationAdapter adapter;
    public final Dialog dialog;

    public NotificationLoadingTask(NotificationAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog != null)  {
            dialog.dismiss();
        }

        if (adapter.prefs.getBoolean("globalSweet_isFromAdmob", true)) {
            NotificationAdapter.getInterstitialAd(adapter).show();
        }
        else{
            NotificationAdapter.getStartAppAd(adapter).showAd(new NotificationStartAppListener(this));
        }
    }
}
