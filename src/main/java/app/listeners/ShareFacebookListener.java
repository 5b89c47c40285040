/*
 * Click handler for the share dialog's Messenger button. It closes the dialog and passes the
 * message to ShareGenericListener.share with the Messenger package, which opens the chooser if
 * that app is missing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.belrifen.globalSweet.Activities.activity_meal_info;

/**
 * Share dialog's Messenger button: dismisses the dialog and sends the message to Messenger.
 */
public class ShareFacebookListener implements View.OnClickListener {
    public final activity_meal_info activity;
    public final Dialog dialog;
    public final String message;

    public ShareFacebookListener(activity_meal_info activity, Dialog dialog, String message) {
        this.activity = activity;
        this.dialog = dialog;
        this.message = message;
    }

    public void onClick(View v) {
        dialog.dismiss();
        ShareGenericListener.share(activity, message, "com.facebook.orca");
    }
}
