package app.listeners;

import android.content.DialogInterface;

import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * Neutral button of the exit dialog on the main screen. It asks the activity to open rating.
 */
public class MainRateClick implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainRateClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The dialog and button index are ignored. AlertDialog dismisses itself after a button click.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.activity.rateApp();
    }
}
