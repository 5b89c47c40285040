/*
 * Robolectric tests for the notifications screen, which lists rows saved through
 * RecipeDao.insertNotification. store() saves a row with a text, a type and a fixed package id and
 * date. clickRow builds a row view from the adapter, clicks its parent and advances 500 ms so the
 * delayed row action runs. The tests check newest-first order, the placeholder shown for an empty
 * table, and for each type the Arabic confirm prompt and what Yes does: open a market or Facebook
 * link, fall back to a web page when no store app resolves, or copy plain text to the clipboard.
 * The ourApps type acts without asking.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.database.RecipeDao;
import app.dialog.AppColorTheme;
import app.model.DialogItem;

import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.belrifen.globalSweet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.TestSupport;

/** Notifications: the stored list, its placeholder, and each type's confirm dialog and action. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsScreenTest {

    @Before
    public void reset() {
        // These statics persist between tests, so the pacing count and ad flag are reset to keep
        // clicks unpaced.
        AppColorTheme.clickCount = 0;
        AppColorTheme.adShowing = false;
    }

    static void store(String text, String type) {
        DialogItem item = new DialogItem();
        item.setText(text);
        item.setType(type);
        item.setPackageId("com.other.app");
        item.setDate("2024-05-01");
        new RecipeDao(TestSupport.app()).insertNotification(item);
    }

    static NotificationsActivity open() {
        return Robolectric.buildActivity(NotificationsActivity.class).setup().get();
    }

    /** Clicks row position and lets the 500 ms row action run. */
    static void clickRow(NotificationsActivity activity, int position) {
        ListView list = activity.findViewById(R.id.list_notifications);
        // A null convertView makes the adapter inflate a fresh row, whose parent view carries the
        // click handler.
        list.getAdapter().getView(position, null, list).findViewById(R.id.notification_parent).performClick();
        TestSupport.idleFor(500);
    }

    @Test
    public void storedNotificationsAreListedNewestFirst() {
        store("First news", "text");
        store("Second news", "text");
        NotificationsActivity activity = open();
        ListView list = activity.findViewById(R.id.list_notifications);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_notification).getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The row stored last sits at position 0.
        assertEquals("Second news", ((TextView) row.findViewById(R.id.msg_txt)).getText().toString());
        assertEquals("2024-05-01", ((TextView) row.findViewById(R.id.msg_date)).getText().toString());
    }

    @Test
    public void placeholderShowsWithoutNotifications() {
        NotificationsActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_notification).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_notifications).getVisibility());
    }

    @Test
    public void eachTypeAsksThenActs() {
        // Types, prompts and opened are parallel arrays indexed by k.
        String[] types = {"url_rate", "url_update", "url_inviteApp", "url_fb", "text"};
        String[] prompts = {"هل ترغب في الذهاب لصفحة التقييمات لتقييم التطبيق", "هل ترغب في الذهاب لصفحة التطبيق لتحديث التطبيق",
                "هل تود الذهاب للرابط الموجود في الإشعار", "هل ترغب الاعجاب بصفحتنا على فيسبوك", "هل تود  نسخ النص الموجود بالاشعار"};
        for (String type : types) {
            // Stored in array order, so url_rate lands at the bottom and text at position 0.
            store("Message " + type, type);
        }
        NotificationsActivity activity = open();
        // Rate and update open this app's market page, invite opens the notification's package,
        // Facebook opens the string resource, and text starts nothing.
        String[] opened = {"market://details?id=com.belrifen.globalSweet", "market://details?id=com.belrifen.globalSweet",
                "market://details?id=com.other.app", activity.getString(R.string.facebook_url), null};
        for (int k = 0; k < types.length; k++) {
            // Position types.length-1-k walks from the oldest row. For example, k=0 gives position
            // 4, the url_rate row.
            clickRow(activity, types.length - 1 - k);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(prompts[k], ((TextView) dialog.findViewById(R.id.confirm_txt)).getText().toString());
            dialog.findViewById(R.id.btn_yes).performClick();
            assertFalse(dialog.isShowing());
            Intent sent = shadowOf(activity).getNextStartedActivity();
            // When nothing starts, the null intent is compared as a null link.
            assertEquals(opened[k], sent == null ? null : sent.getDataString());
        }
        // A Yes in the loop stored dontshowagain1. The offline test shows that a rate Yes without
        // a network does not store it.
        assertTrue(TestSupport.prefs().getBoolean("dontshowagain1", false));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text type copied the notification's own text and toasted a confirmation.
        assertEquals("Message text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.succsfulyTextCopied), ShadowToast.getTextOfLatestToast());

        // Position 0 is the text row again. No only closes the dialog and starts nothing.
        clickRow(activity, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAStoreAppTheWebPageOpens() {
        String[] types = {"url_inviteApp", "url_rate"};
        String[] pages = {"https://play.google.com/details?id=com.other.app",
                "https://play.google.com/store/apps/details?id=com.belrifen.globalSweet"};
        for (String type : types) {
            store("Message " + type, type);
        }
        // Only the https pages resolve, so the market links fail and the screen opens these pages.
        // The invite page has no "/store/apps" segment.
        TestSupport.onlyResolves(new Intent(Intent.ACTION_VIEW, Uri.parse(pages[0])), new Intent(Intent.ACTION_VIEW, Uri.parse(pages[1])));
        NotificationsActivity activity = open();
        for (int k = 0; k < types.length; k++) {
            clickRow(activity, types.length - 1 - k);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            assertEquals(pages[k], shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void rateOfflineKeepsAskingAgain() {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        store("Rate us", "url_rate");
        NotificationsActivity activity = open();
        clickRow(activity, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Offline, the market link still opens, but the flag stays unset, so the rate prompt can
        // come back.
        assertEquals("market://details?id=com.belrifen.globalSweet", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(TestSupport.prefs().contains("dontshowagain1"));
    }

    @Test
    public void ourAppsOpensTheStoreWithoutAsking() {
        store("Our apps", "ourApps");
        NotificationsActivity activity = open();
        clickRow(activity, 0);
        // A null latest dialog shows that no confirm dialog was built for this type.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.playStore_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
