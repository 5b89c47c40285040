/*
 * Tests the main screen over two recipes, one of them a favourite: the title, the card count, the
 * end-side drawer with its per-entry counts and navigation, the options menu actions, and the
 * back-key confirmation. Each test seeds the recipes and RecipesNo and then opens the screen.
 * next() advances the looper 500 ms for delayed starts and then takes the next started intent.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.belrifen.globalSweet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testutil.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity main;

    @Before
    public void open() {
        TestSupport.insertRecipe(1, "Basbousa", 0);
        TestSupport.insertRecipe(2, "Kunafa", 1);
        // RecipesNo 2 is the total that drawer entry 0 is expected to show.
        TestSupport.prefs().edit().putInt("RecipesNo", 2).commit();
        main = Screens.main(false, null);
    }

    Intent next() {
        TestSupport.idleFor(500);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTitleCardsAndDrawerWithCounts() {
        assertEquals("الرئيسية", ((TextView) main.findViewById(R.id.Title)).getText().toString());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        main.findViewById(R.id.btn_home).performClick();
        // The drawer slides open in an animation. Advancing the looper 16 ms and calling
        // computeScroll, 100 times (1.6 s in all), lets the slide finish so isDrawerOpen reports
        // true.
        for (int i = 0; i < 100; i++) {
            TestSupport.idleFor(16);
            main.drawerLayout.computeScroll();
        }
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.END));
        ListView drawer = main.findViewById(R.id.listView);
        assertEquals(8, drawer.getAdapter().getCount());
        // Entry 0 shows the recipe total, 2, and entry 1 shows the favourite count, 1, which is
        // Kunafa alone.
        assertEquals("2", count(drawer, 0));
        assertEquals("1", count(drawer, 1));

        // Entry 1 opens favourites with only the one favourite; entry 3 opens notifications; entry
        // 0 reopens the main screen with both recipes.
        drawer.performItemClick(null, 1, 1);
        Intent fav = next();
        assertEquals(FavActivity.class.getName(), fav.getComponent().getClassName());
        assertEquals(1, fav.getParcelableArrayListExtra("Meals_Data").size());
        drawer.performItemClick(null, 3, 3);
        assertEquals(NotificationsActivity.class.getName(), next().getComponent().getClassName());
        drawer.performItemClick(null, 0, 0);
        assertEquals(2, next().getParcelableArrayListExtra("Meals_Data").size());

        // Entry 2 hides its count. Passing that hidden row back as the convertView for entry 0
        // checks that the adapter makes the count visible again instead of keeping the recycled
        // INVISIBLE state.
        View hidden = drawer.getAdapter().getView(2, null, drawer);
        assertEquals(View.INVISIBLE, hidden.findViewById(R.id.navCountLayout).getVisibility());
        View recycled = drawer.getAdapter().getView(0, hidden, drawer);
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.navCountLayout).getVisibility());
    }

    String count(ListView drawer, int position) {
        return ((TextView) drawer.getAdapter().getView(position, null, drawer).findViewById(R.id.navCount)).getText().toString();
    }

    @Test
    public void optionsMenuItems() {
        shadowOf(main).clickMenuItem(R.id.action_share);
        // Sharing goes through a chooser, so the actual send intent is nested in EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));

        shadowOf(main).clickMenuItem(R.id.action_Fav);
        assertEquals(FavActivity.class.getName(), next().getComponent().getClassName());

        shadowOf(main).clickMenuItem(R.id.action_facebook);
        // This action's intent is read at once, without next(), so it is expected to start without
        // a delay; its data is the URL from the string resource.
        assertEquals(main.getString(R.string.facebook_url), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backKeyAsksAndYesFinishes() {
        // Keys other than back must not be consumed.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Confirming with the positive button and then draining the looper must leave the activity
        // finishing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(main.isFinishing());
    }
}
