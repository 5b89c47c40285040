/*
 * Opens the notifications screen's drawer when the home button is clicked, as HomeButtonListener
 * does on the main screen.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import com.belrifen.globalSweet.Activities.NotificationsActivity;

public class NotificationsHomeClick implements View.OnClickListener {
    public final NotificationsActivity activity;

    public NotificationsHomeClick(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Gravity.END is the right edge in left-to-right layouts and the left edge in
        // right-to-left ones.
        activity.drawerLayout.openDrawer(Gravity.END);
    }
}
