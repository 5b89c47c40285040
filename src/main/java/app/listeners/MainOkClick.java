package app.listeners;

import android.content.DialogInterface;

import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * Positive button of a dialog on the main screen. It asks the activity to open rating.
 */
public class MainOkClick implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainOkClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.rateApp();
    }
}
