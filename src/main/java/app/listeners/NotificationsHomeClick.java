package app.listeners;

import android.view.View;

import com.belrifen.globalSweet.Activities.NotificationsActivity;

public class NotificationsHomeClick implements View.OnClickListener {
    public final NotificationsActivity activity;

    public NotificationsHomeClick(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 8388613 equals Gravity.END.
        activity.drawerLayout.openDrawer(8388613);
    }
}
