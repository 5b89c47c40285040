/*
 * Click handler that opens the SettingActivity drawer from the END edge, which is the right side
 * in left-to-right layouts.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import com.belrifen.globalSweet.Activities.SettingActivity;

public class SettingHomeClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingHomeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(Gravity.END);
    }
}
