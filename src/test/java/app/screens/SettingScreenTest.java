/*
 * Robolectric tests for the settings screen and the AppColorTheme helpers that apply the chosen
 * colour. The first test picks colour row 1, unticks notifications and saves. It expects both
 * values in shared preferences and a Splash_Screen relaunch with FLAG_ACTIVITY_CLEAR_TOP. The
 * second writes each of two colour names to "AppColor" and checks that the activity theme and
 * every helper resolve to that colour's 300, 500 and 700 shades. The last test checks the version
 * line.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.SettingActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testutil.TestSupport;

/** Settings: colour and notification choice are saved with a relaunch; the chosen colour's shades; the version line. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    @Test
    public void chosenColourAndNotificationFlagAreSavedAndTheAppRelaunches() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_colors_list).performClick();
        ListView colors = ShadowDialog.getLatestDialog().findViewById(R.id.colors_list);
        // Row 1 is expected to store the name "أزرق | Blue".
        colors.performItemClick(null, 1, 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((CheckBox) activity.findViewById(R.id.btn_enable_notificaiton)).setChecked(false);
        // Nothing is saved until this button is pressed; the same click starts the relaunch.
        activity.findViewById(R.id.btn_changeSetting).performClick();

        assertEquals("أزرق | Blue", TestSupport.prefs().getString("AppColor", null));
        assertFalse(TestSupport.prefs().getBoolean("enable_notificaiton", true));
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(Splash_Screen.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void blueGreyAndLightBlueGetTheirOwnColours() {
        // Names are written exactly as stored in the preference; each shades row is the 300, 500
        // and 700 colour of that name.
        String[] names = {"BlueGrey | أزرق غامق", "LightBlue | أزرق مضيئ"};
        int[][] shades = {{R.color.md_BlueGrey_300, R.color.md_BlueGrey_500, R.color.md_BlueGrey_700},
                {R.color.md_LightBlue_300, R.color.md_LightBlue_500, R.color.md_LightBlue_700}};
        SharedPreferences prefs = TestSupport.prefs();
        for (int k = 0; k < names.length; k++) {
            prefs.edit().putString("AppColor", names[k]).commit();
            // A new MainActivity is built after each write so its theme reflects the stored
            // colour.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            int[] colour = new int[3];
            for (int shade = 0; shade < 3; shade++) {
                colour[shade] = activity.getResources().getColor(shades[k][shade]);
                View view = new View(activity);
                // Shade arguments 1, 2 and 3 map to the 300, 500 and 700 resources.
                AppColorTheme.setBackgroundShade(prefs, view, shade + 1);
                assertEquals(colour[shade], ((ColorDrawable) view.getBackground()).getColor());
            }
            TypedValue primary = new TypedValue();
            activity.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
            // The theme's colorPrimary resolves to the 500 shade.
            assertEquals(colour[1], primary.data);

            View view = new View(activity);
            GradientDrawable drawable = new GradientDrawable();
            AppColorTheme.setDrawableFillColor(prefs, view, drawable);
            AppColorTheme.setDrawableStrokeColor(prefs, view, drawable);
            // Fill, stroke, text and toolbar all take the 500 shade.
            assertEquals(colour[1], drawable.getColor().getDefaultColor());
            assertEquals(colour[1], shadowOf(drawable).getStrokeColor());
            TextView text = new TextView(activity);
            AppColorTheme.setTextViewColor(prefs, text);
            assertEquals(colour[1], text.getCurrentTextColor());
            CollapsingToolbarLayout toolbar = new CollapsingToolbarLayout(activity);
            AppColorTheme.setToolbarColors(prefs, toolbar);
            assertEquals(colour[1], ((ColorDrawable) toolbar.getBackground()).getColor());
            ImageView image = new ImageView(activity);
            // A false flag gives the 500 shade and a true flag the 700 shade, for both the button
            // tint and the image filter.
            for (int shade = 1; shade < 3; shade++) {
                AppColorTheme.setButtonTint(prefs, view, shade == 2);
                assertEquals(colour[shade], ViewCompat.getBackgroundTintList(view).getDefaultColor());
                AppColorTheme.setImageTint(prefs, activity, image, shade == 2);
                assertEquals(new PorterDuffColorFilter(colour[shade], PorterDuff.Mode.SRC_ATOP), image.getColorFilter());
            }
        }
    }

    @Test
    public void versionLineShowsTheManifestVersion() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String line = ((TextView) activity.findViewById(R.id.txt_version)).getText().toString();
        // The line must end with the manifest version name "1.0" after the Arabic word for
        // version.
        assertTrue(line, line.endsWith(" إصدار 1.0"));
    }
}
