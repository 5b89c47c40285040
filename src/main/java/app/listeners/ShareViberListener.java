/*
 * Click handler for the share dialog's Viber button. It closes the dialog and passes the message
 * to ShareGenericListener.share with the Viber package, which opens the chooser if that app is
 * missing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.belrifen.globalSweet.Activities.activity_meal_info;

/**
 * Share dialog's Viber button: dismisses the dialog and sends the message to Viber.
 */
public class ShareViberListener implements View.OnClickListener {
    public final activity_meal_info activity;
    public final Dialog dialog;
    public final String message;

    public ShareViberListener(activity_meal_info activity, Dialog dialog, String message) {
        this.activity = activity;
        this.dialog = dialog;
        this.message = message;
    }

    public void onClick(View v) {
        dialog.dismiss();
        ShareGenericListener.share(activity, message, "com.viber.voip");
    }
}
