/*
 * Save handler for the settings screen: writes the notification checkbox state and the chosen
 * color name through SettingActivity's shared editor, then restarts the app from its launch
 * intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.belrifen.globalSweet.Activities.SettingActivity;

public class ChangeSettingClickListener implements View.OnClickListener {
    public final SettingActivity settingActivity;
    public final CheckBox checkBox;

    public ChangeSettingClickListener(SettingActivity settingActivity, CheckBox checkBox) {
        this.settingActivity = settingActivity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        // The key spelling must match wherever this flag is read back; each commit writes
        // synchronously, so both values are stored before the restart below.
        settingActivity.editor.putBoolean("enable_notificaiton", checkBox.isChecked()).commit();
        settingActivity.editor.putString("AppColor", settingActivity.colorName).commit();
        // relaunch the app so the new settings take effect
        Intent mStartActivity = settingActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(settingActivity.getBaseContext().getPackageName());
        // CLEAR_TOP removes activities above an existing instance of the launch activity, so the
        // relaunch does not stack on top of the old screens.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        settingActivity.startActivity(mStartActivity);

    }
}
