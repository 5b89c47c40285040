package app.listeners;

import android.view.View;

import com.belrifen.globalSweet.Activities.SettingActivity;

public class SettingHomeClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingHomeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 8388613 equals Gravity.END.
        activity.drawerLayout.openDrawer(8388613);
    }
}
