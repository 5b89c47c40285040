package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.belrifen.globalSweet.Activities.activity_meal_info;

/**
 * Alternate share dialog's general button: as MealDialogClick, it dismisses the dialog, shows the
 * loading dialog and shares through the chooser 500 ms later.
 */
public class AltShareGenericListener implements View.OnClickListener {
    public final activity_meal_info activity;
    public final Dialog dialog;
    public final String message;

    public AltShareGenericListener(activity_meal_info activity, Dialog dialog, String message) {
        this.activity = activity;
        this.dialog = dialog;
        this.message = message;
    }

    public void onClick(View v) {
        dialog.dismiss();
        // Because the share is posted, showLoadingDialog below runs first. A null package is
        // passed, so the share goes through the chooser.
        new Handler().postDelayed(new AltShareRunnable(activity, message, null), 500);
        activity.showLoadingDialog();
    }
}
