/*
 * Closes the loading dialog, if one was given, and then shows a full-screen ad from one of two ad
 * sources picked by a stored preference; the second source reports on screen state through
 * DialogAdDisplayListener.
 */
package app.listeners;

import android.app.Dialog;

import com.belrifen.globalSweet.Activities.SearchActivity;

public class AdShowTask implements Runnable {
    public final SearchActivity activity;
    public final Dialog dialog;
    public AdShowTask(SearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog != null) {
            this.dialog.dismiss();
        }
        // The preference defaults to true, so the first branch is taken until something stores
        // false.
        if (activity.prefs.getBoolean("globalSweet_isFromAdmob",true)) {
            SearchActivity.getInterstitialAd(activity).show();
        } else {
            SearchActivity.getStartAppAd(activity).showAd(new DialogAdDisplayListener(this));
        }
    }
}
