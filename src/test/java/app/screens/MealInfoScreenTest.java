/*
 * Robolectric tests for the meal detail screen, opened through open(), which stores recipe 9001
 * and launches activity_meal_info with a meal extra. They check the header name, the WebView
 * loading the html asset named after the id, the seek bar driving text zoom, and the favourite
 * mark writing through RecipeDao. Sharing is checked by the intents that get started: a direct
 * target gets ACTION_SEND with its package, the generic button and an unresolvable app go through
 * a chooser, and the non-AdMob setting inserts a 500 ms loading dialog both before the share
 * dialog and before the intent. assertMessage holds the text rule that every path shares.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.database.RecipeDao;
import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.activity_meal_info;
import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.coreData.meal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testutil.TestSupport;

/** Meal detail: page, zoom, favourite mark and the share dialogs (test assets html/9001.html, img/9001.jpg). */
@RunWith(RobolectricTestRunner.class)
public class MealInfoScreenTest {
    /**
     * The id must match the asset file names; the expected page URL is built from it.
     */
    static final int ID = 9001;

    @Before
    public void reset() {
        // The ad flag is static and survives from earlier tests, so it is cleared before each one.
        AppColorTheme.adShowing = false;
    }

    static activity_meal_info open() {
        // The row is stored before the screen starts, so the favourite counts read later come from
        // this recipe.
        TestSupport.insertRecipe(ID, "Basbousa", 0);
        Intent intent = new Intent(TestSupport.app(), activity_meal_info.class).putExtra("meal_info", new meal(ID, "Basbousa"));
        activity_meal_info activity = Robolectric.buildActivity(activity_meal_info.class, intent).setup().get();
        // Posted work such as the page load is run before the tests inspect the screen.
        TestSupport.idle();
        return activity;
    }

    /** The text a share target gets: the store link, then the part of the page after its last '}'. */
    static void assertMessage(Intent sent) {
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("text/plain", sent.getType());
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.belrifen.globalSweet"));
        // One phrase must survive and the other must not; together they pin where the cut after
        // the last '}' falls.
        assertTrue(text, text.contains("Bake for 30 minutes."));
        assertFalse(text, text.contains("Semolina"));
    }

    @Test
    public void showsTheMealPageAndZoomsItsText() {
        activity_meal_info activity = open();
        assertEquals("Basbousa", ((TextView) activity.findViewById(R.id.name_txt)).getText().toString());
        WebView page = activity.findViewById(R.id.directions_txt);
        assertEquals("file:///android_asset/html/9001.html", shadowOf(page).getLastLoadedUrl());
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(80);
        assertEquals(160, page.getSettings().getTextZoom());
        assertNotNull(((ImageView) activity.findViewById(R.id.header)).getDrawable());
    }

    @Test
    public void favouriteMarkTogglesAndIsStored() {
        activity_meal_info activity = open();
        ImageView mark = activity.findViewById(R.id.isFav);
        // Each click flips the mark, so the stored favourite count goes from 0 to 1 and back to 0.
        mark.performClick();
        assertEquals(1, new RecipeDao(activity).getFavoriteCount());
        mark.performClick();
        assertEquals(0, new RecipeDao(activity).getFavoriteCount());
    }

    @Test
    public void shareDialogSendsThePageTextToEachTarget() {
        activity_meal_info activity = open();
        int[] buttons = {R.id.btn_viber, R.id.btn_facebook_messanger, R.id.btn_whatsapp, R.id.btn_share};
        // This array runs parallel to buttons. A null target stands for the generic share button,
        // whose intent arrives inside a chooser and has no package.
        String[] targets = {"com.viber.voip", "com.facebook.orca", "com.whatsapp", null};
        for (int k = 0; k < buttons.length; k++) {
            // The share dialog is reopened on every pass because each target click dismisses it.
            activity.findViewById(R.id.share_meal).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(buttons[k]).performClick();
            assertFalse(dialog.isShowing());
            Intent sent = shadowOf(activity).getNextStartedActivity();
            if (targets[k] == null) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                // The chooser is unwrapped so the inner send intent can be checked like the direct
                // ones.
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(targets[k], sent.getPackage());
            assertMessage(sent);
        }
    }

    @Test
    public void missingTargetAppOpensTheChooser() {
        activity_meal_info activity = open();
        // Only the chooser resolves, so the Viber app appears absent and the screen falls back to
        // the chooser.
        TestSupport.onlyResolves(new Intent(Intent.ACTION_CHOOSER));
        activity.findViewById(R.id.share_meal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_viber).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
        assertMessage(sent.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void nonAdMobSettingUsesTheAlternateDialogAndSharesLater() {
        // The preference is committed before the screen starts so that creation already reads
        // false.
        TestSupport.prefs().edit().putBoolean("globalSweet_isFromAdmob", false).commit();
        activity_meal_info activity = open();
        int[] buttons = {R.id.btn_viber, R.id.btn_whatsapp};
        String[] targets = {"com.viber.voip", "com.whatsapp"};
        for (int k = 0; k < buttons.length; k++) {
            activity.findViewById(R.id.share_meal).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // The first dialog is a loading dialog; it has no share buttons.
            assertNull(loading.findViewById(R.id.btn_viber));
            TestSupport.idleFor(500);
            assertFalse(loading.isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(buttons[k]).performClick();
            assertFalse(dialog.isShowing());
            // Picking a target opens another loading dialog, and no intent starts until its 500 ms
            // pass.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
            TestSupport.idleFor(500);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(targets[k], sent.getPackage());
            assertMessage(sent);
        }
    }
}
