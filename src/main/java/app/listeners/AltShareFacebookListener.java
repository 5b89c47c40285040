package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.belrifen.globalSweet.Activities.activity_meal_info;

/**
 * Alternate share dialog's Messenger button: as MealDialogClick, it dismisses the dialog, shows the
 * loading dialog and shares to Messenger 500 ms later.
 */
public class AltShareFacebookListener implements View.OnClickListener {
    public final activity_meal_info activity;
    public final Dialog dialog;
    public final String message;

    public AltShareFacebookListener(activity_meal_info activity, Dialog dialog, String message) {
        this.activity = activity;
        this.dialog = dialog;
        this.message = message;
    }

    public void onClick(View v) {
        dialog.dismiss();
        // Because the share is posted, showLoadingDialog below runs first. The share runs 500 ms
        // later with the Messenger package com.facebook.orca.
        new Handler().postDelayed(new AltShareRunnable(activity, message, "com.facebook.orca"), 500);
        activity.showLoadingDialog();
    }
}
