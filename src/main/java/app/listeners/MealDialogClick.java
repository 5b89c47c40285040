/*
 * Dialog button handler that closes the dialog, queues MealDialogClickRunnable for 500 ms later
 * and shows the loading dialog right away. Unlike the counting click handlers, it shows the
 * loading dialog on every tap.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.belrifen.globalSweet.Activities.activity_meal_info;

public class MealDialogClick implements View.OnClickListener {
    public final activity_meal_info activity;
    public final Dialog dialog;
    public final String text;

    public MealDialogClick(activity_meal_info activity, Dialog dialog, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        new Handler().postDelayed(new MealDialogClickRunnable(this), 500);
        this.activity.showLoadingDialog();
    }
}
