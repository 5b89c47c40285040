/*
 * Closes the pending dialog if there is one, then shows the privacy screen's interstitial. It
 * reads the "globalSweet_isFromAdmob" flag from the activity's preferences field, defaulting to
 * true, to choose AdMob; otherwise a StartApp ad reports through PrivacyAdDisplayListener.
 */
package app.listeners;

import android.app.Dialog;

import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;

public class PrivacyDialogRunnable implements Runnable {
    public final PrivacyPolicyActivity activity;
    public final Dialog dialog;

    public PrivacyDialogRunnable(PrivacyPolicyActivity privacyPolicyActivity, Dialog dialog) {
        this.activity = privacyPolicyActivity;
        this.dialog = dialog;
    }

    public void run() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.activity.preferences.getBoolean("globalSweet_isFromAdmob", true)) {
            PrivacyPolicyActivity.getInterstitialAd(activity).show();
        } else {
            PrivacyPolicyActivity.getStartAppAd(activity).showAd(new PrivacyAdDisplayListener(this));
        }
    }
}
