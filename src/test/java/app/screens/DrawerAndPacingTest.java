/*
 * Robolectric tests for the side drawer menu and the click-pacing rule on several screens.
 * clickEntry clicks a row of the drawer's ListView, advances the scheduler 500 ms so a delayed
 * navigation can run, and returns the next started intent, or null when nothing started.
 * openDrawer presses the home button and steps the drawer until it reports open at the end edge.
 * Each test first clears AppColorTheme's static click counter and ad flag, because statics outlive
 * a single test and would shift when the pacing dialog and interstitial appear. The pacing test
 * also overwrites Splash_Screen.adsDisplayCount and puts it back in finally.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.database.RecipeDao;
import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;
import com.belrifen.globalSweet.Activities.SearchActivity;
import com.belrifen.globalSweet.Activities.SettingActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.Activities.activity_meal_info;
import com.belrifen.globalSweet.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testutil.TestSupport;

/** The drawer entries and the click pacing rule shared by the screens. */
@RunWith(RobolectricTestRunner.class)
public class DrawerAndPacingTest {

    @Before
    public void reset() {
        AppColorTheme.clickCount = 0;
        AppColorTheme.adShowing = false;
    }

    static Intent clickEntry(Activity activity, int position) {
        ListView menu = activity.findViewById(R.id.listView);
        // No row view is passed; the position doubles as the row id.
        menu.performItemClick(null, position, position);
        TestSupport.idleFor(500);
        // getNextStartedActivity hands out each started intent once, so consecutive calls see
        // consecutive navigations.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void openDrawer(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.btn_home).performClick();
        // computeScroll steps the drawer's settle animation one 16 ms frame at a time. The
        // 100-frame cap, 1.6 s, ends the loop if the drawer never opens, and the assert below then
        // fails.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.END); i++) {
            TestSupport.idleFor(16);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.END));
    }

    @Test
    public void searchDrawerEntriesOpenTheirScreens() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        openDrawer(activity);
        String app = activity.getPackageName();
        // Entries 1 to 4 must start these screens in this order; entry 0 is home and is clicked
        // last.
        Class<?>[] screens = {FavActivity.class, SettingActivity.class, NotificationsActivity.class, PrivacyPolicyActivity.class};
        for (int k = 0; k < screens.length; k++) {
            assertEquals(screens[k].getName(), clickEntry(activity, k + 1).getComponent().getClassName());
        }
        // Entry 5 opens the store page resource, entry 6 a market link for this package, and entry
        // 7 a share chooser whose text ends with the same details link.
        assertEquals(activity.getString(R.string.playStore_url), clickEntry(activity, 5).getDataString());
        assertEquals("market://details?id=" + app, clickEntry(activity, 6).getDataString());
        Intent share = clickEntry(activity, 7);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app));
        // Home is clicked last because it is also expected to finish the search screen.
        assertEquals(MainActivity.class.getName(), clickEntry(activity, 0).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouritesEntryLeavesTheScreensOwnListForHome() throws Exception {
        // Only the second recipe gets 1 in the last argument, so the favourites entry should carry
        // one meal and home both.
        TestSupport.insertRecipe(1, "Basbousa", 0);
        TestSupport.insertRecipe(2, "Kunafa", 1);
        Class<?>[] screens = {activity_meal_info.class, PrivacyPolicyActivity.class, SearchActivity.class, SettingActivity.class, NotificationsActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // Each screen must expose a public field named "meals"; getField throws if it is
            // absent, which is why the test declares Exception.
            screen.getField("meals").set(activity, new RecipeDao(activity).getAllRecipes());
            assertEquals(1, clickEntry(activity, 1).getParcelableArrayListExtra("Meals_Data").size());
            // The screen's class name is the failure message, so a broken screen is named in the
            // report.
            assertEquals(screen.getName(), 2, clickEntry(activity, 0).getParcelableArrayListExtra("Meals_Data").size());
        }
    }

    @Test
    public void ownEntryDoesNothingOnSettingsNotificationsAndPrivacy() {
        Activity[] screens = {Robolectric.buildActivity(SettingActivity.class).setup().get(),
                Robolectric.buildActivity(NotificationsActivity.class).setup().get(),
                Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get()};
        // For each screen, the entry that points to itself: settings 2, notifications 3, privacy
        // 4.
        int[] own = {2, 3, 4};
        for (int k = 0; k < screens.length; k++) {
            openDrawer(screens[k]);
            // The self entry must start nothing. Entry 5 still opening the store page shows the
            // drawer keeps working after that.
            assertNull(clickEntry(screens[k], own[k]));
            assertEquals(screens[k].getString(R.string.playStore_url), clickEntry(screens[k], 5).getDataString());
        }
    }

    @Test
    public void loadingDialogAndInterstitialComeOnEveryNthClick() {
        int count = Splash_Screen.adsDisplayCount;
        // With a count of 3, clicks one and two navigate straight away and the third runs the
        // loading dialog and ad.
        Splash_Screen.adsDisplayCount = 3;
        try {
            NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
            // The count is kept in a one-element array because the anonymous class below may only
            // capture effectively final locals.
            int[] shown = {0};
            // The show override counts calls in place of displaying an ad.
            activity.interstitialAd = new InterstitialAd(activity) {
                @Override
                public void show() {
                    shown[0]++;
                }
            };
            activity.findViewById(R.id.btn_search).performClick();
            activity.findViewById(R.id.btn_search).performClick();
            // No dialog appears for the first two clicks.
            assertNull(ShadowDialog.getLatestDialog());
            activity.findViewById(R.id.btn_search).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // After 500 ms the loading dialog closes and the stubbed interstitial has been shown
            // exactly once.
            TestSupport.idleFor(500);
            assertFalse(loading.isShowing());
            assertEquals(1, shown[0]);
            // All three clicks, the paced one included, still start SearchActivity.
            for (int k = 0; k < 3; k++) {
                assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        } finally {
            // The static is shared by later tests, so the original value is restored even when an
            // assertion fails.
            Splash_Screen.adsDisplayCount = count;
        }
    }
}
