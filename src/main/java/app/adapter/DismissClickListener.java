/*
 * Closes the notification dialog when its dismiss button is clicked and does nothing else.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final Dialog dialog;

    public DismissClickListener(NotificationAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
