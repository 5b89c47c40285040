package app.listeners;

import android.content.DialogInterface;

import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * "Yes" button of the exit dialog: closes the main screen.
 */
public class ExitPositiveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitPositiveListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Any button routed here finishes the activity; which is not checked.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
