/*
 * Dialog button handler that cancels the dialog it belongs to, which closes it and fires any
 * OnCancelListener set on that dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.belrifen.globalSweet.Activities.MainActivity;

public class MainCancelClick implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainCancelClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
