package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.belrifen.globalSweet.Activities.SettingActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testutil.TestSupport;

/** Settings: colour and notification choice are saved with a relaunch; the version line. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    @Test
    public void chosenColourAndNotificationFlagAreSavedAndTheAppRelaunches() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_colors_list).performClick();
        ListView colors = ShadowDialog.getLatestDialog().findViewById(R.id.colors_list);
        colors.performItemClick(null, 1, 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((CheckBox) activity.findViewById(R.id.btn_enable_notificaiton)).setChecked(false);
        activity.findViewById(R.id.btn_changeSetting).performClick();

        assertEquals("أزرق | Blue", TestSupport.prefs().getString("AppColor", null));
        assertFalse(TestSupport.prefs().getBoolean("enable_notificaiton", true));
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(Splash_Screen.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void versionLineShowsTheManifestVersion() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String line = ((TextView) activity.findViewById(R.id.txt_version)).getText().toString();
        assertTrue(line, line.endsWith(" إصدار 1.0"));
    }
}
