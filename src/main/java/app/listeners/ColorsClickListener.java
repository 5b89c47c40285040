/*
 * Click handler that opens SettingActivity's color dialog; the picked color comes back through
 * ColorItemClickListener into colorName.
 */
package app.listeners;

import android.view.View;

import com.belrifen.globalSweet.Activities.SettingActivity;

public class ColorsClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ColorsClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showColorDialog();
    }
}
