/*
 * On a true result, stores the "dontshowagain1" flag through the rate listener's editor;
 * checkLaunch reads it to stop the prompt. A false result or null editor changes nothing.
 */
package app.dialog;

import android.content.SharedPreferences;

public class DontShowAgainCallback implements BooleanCallback {
    public final RateClickListener rateClickListener;

    public DontShowAgainCallback(RateClickListener rateClickListener) {
        this.rateClickListener = rateClickListener;
    }

    @Override
    public void onResult(boolean check) {
        if (check) {
            SharedPreferences.Editor editor = rateClickListener.editor;
            if (editor != null) {
                editor.putBoolean("dontshowagain1", true);
                rateClickListener.editor.commit();
            }
        }
    }
}
