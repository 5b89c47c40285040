/*
 * Click handler that forwards to SettingActivity.rateApp on the activity it was built with.
 */
package app.listeners;

import android.view.View;

import com.belrifen.globalSweet.Activities.SettingActivity;

public class RateClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public RateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rateApp();
    }
}
