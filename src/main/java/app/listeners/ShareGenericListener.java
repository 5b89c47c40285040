package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.belrifen.globalSweet.Activities.activity_meal_info;

/**
 * Share dialog's general button: dismisses the dialog and offers the message through a chooser.
 */
public class ShareGenericListener implements View.OnClickListener {
    public final activity_meal_info activity;
    public final Dialog dialog;
    public final String message;

    public ShareGenericListener(activity_meal_info activity, Dialog dialog, String message) {
        this.activity = activity;
        this.dialog = dialog;
        this.message = message;
    }

    public void onClick(View v) {
        dialog.dismiss();
        // A null package skips the direct attempt and goes straight to the chooser.
        share(activity, message, null);
    }

    /**
     * Sends the message as plain text to the given app; with no app given, or when that app is
     * not installed, the chooser opens instead.
     */
    public static void share(activity_meal_info activity, String message, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        if (packageName != null) {
            try {
                // The package is set on a copy, so the chooser fallback still gets the
                // unrestricted intent.
                activity.startActivity(new Intent(intent).setPackage(packageName));
                return;
            } catch (ActivityNotFoundException e) {
                // A missing app is only logged, and control falls through to the chooser.
                e.printStackTrace();
            }
        }
        // The chooser lists every app that accepts text/plain.
        activity.startActivity(Intent.createChooser(intent, "المشاركة مع "));
    }
}
