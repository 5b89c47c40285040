/*
 * Runnable that dismisses a loading dialog, then shows an interstitial from the ad source chosen
 * by the stored globalSweet_isFromAdmob preference.
 */
package app.listeners;

import android.app.Dialog;

import com.belrifen.globalSweet.Activities.SettingActivity;

public class SettingLoadingTask implements Runnable {
    public final SettingActivity settingActivity;
    public final Dialog dialog;

    public SettingLoadingTask(SettingActivity settingActivity, Dialog dialog) {
        this.settingActivity = settingActivity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // A null dialog is tolerated; the ad is still shown.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Defaults to true, so until VersionSuccessListener saves this key the AdMob interstitial
        // is used.
        if (settingActivity.prefs.getBoolean("globalSweet_isFromAdmob", true)) {
            SettingActivity.getInterstitialAd(settingActivity).show();
        } else {
            SettingActivity.getStartAppAd(settingActivity).showAd(new AdDisplayTracker(this));
        }
    }
}
