/*
 * Robolectric tests that start the main and favourites activities over three seeded recipes and
 * check the cards they show and the activities they start. setUp resets AppColorTheme's static
 * counters and then inserts the recipes. The helpers start an activity and drain its looper, force
 * a layout of the card list so its child views exist, and read a card's name or its favourite
 * mark. Before a test triggers an action, it drains the intents queued during startup, so that
 * getNextStartedActivity returns the intent from that action.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Parcel;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MealAdapter;
import app.adapter.MealClickListener;
import app.adapter.MealInfoLauncher;
import app.database.RecipeDao;
import app.dialog.AppColorTheme;
import app.listeners.MainOpenFavRunnable;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.MainActivity;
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

/** The core jobs: meal cards, the meal parcel, the favourites screen and the network gate. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    @Before
    public void setUp() {
        // These are static fields, so their values last across tests in the same process;
        // resetting them keeps one test's clicks or ad state out of the next.
        AppColorTheme.clickCount = 0;
        AppColorTheme.adShowing = false;
        // ids of seeded recipes, whose img/<id>.jpg ships in assets
        TestSupport.insertRecipe(1824, "Cake", 1);
        // The favourite flags are 1, 0 and 1, so Cake and Crepe are the two favourites that the
        // favourites test expects.
        TestSupport.insertRecipe(1856, "Donut", 0);
        TestSupport.insertRecipe(1970, "Crepe", 1);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start and resume; idle() then runs whatever
        // those steps posted to the main looper.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    static MainActivity startMain(String action) {
        Intent intent = new Intent(TestSupport.app(), MainActivity.class)
                .putParcelableArrayListExtra("Meals_Data", new RecipeDao(TestSupport.app()).getAllRecipes())
                .putExtra("action", action);
        return start(MainActivity.class, intent);
    }

    static RecyclerView cards(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView creates no children until it is measured and laid out. Without these two
        // calls getChildCount() returns 0. The 1000×5000 box is what the tests use to get every
        // seeded card laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    static String name(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.meal_name)).getText().toString();
    }

    static boolean favMarked(RecyclerView list, int i) {
        ImageView mark = list.getChildAt(i).findViewById(R.id.isFav);
        // A card counts as marked only when its filter equals a freshly built red SRC_ATOP filter,
        // so any other colour or mode reads as unmarked.
        return new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP).equals(mark.getColorFilter());
    }

    @Test
    public void mainShowsOneCardPerMealWithNameAndFavouriteMark() {
        RecyclerView list = cards(startMain(null));
        assertEquals(3, list.getChildCount());
        assertEquals("Cake", name(list, 0));
        assertEquals("Donut", name(list, 1));
        assertTrue(favMarked(list, 0));
        assertFalse(favMarked(list, 1));
    }

    @Test
    public void openedMealSurvivesTheParcelRoundTrip() {
        MainActivity main = startMain(null);
        MealAdapter adapter = (MealAdapter) cards(main).getAdapter();
        // Drains every intent started during startup, so that the next intent read comes from the
        // launcher below.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // The test expects adapter position 2 to hold Crepe (id 1970), which matches the seeding
        // order.
        new MealInfoLauncher(new MealClickListener(adapter, adapter.meals.get(2))).run();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(activity_meal_info.class.getName(), sent.getComponent().getClassName());

        // Writing the whole intent to a Parcel and reading it back sends the meal through
        // writeToParcel and the Parcel constructor, the same way it crosses a process boundary.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Without this class loader the unparcelled extras cannot find meal.CREATOR, and reading
        // the extra fails.
        received.setExtrasClassLoader(meal.class.getClassLoader());
        meal m = received.getParcelableExtra("meal_info");
        assertEquals(1970, m.getId());
        assertEquals("Crepe", m.getName());
        assertEquals(1, m.getFavorite());
        // description carries the image file name, "<id>.jpg", which for id 1970 is "1970.jpg".
        assertEquals("1970.jpg", m.getDescription());
    }

    @Test
    public void favouritesScreenListsFavouritesAndDrawerEntryZeroGoesHome() {
        MainActivity main = startMain(null);
        while (shadowOf(main).getNextStartedActivity() != null) { }
        new MainOpenFavRunnable(main).run();
        Intent open = shadowOf(main).getNextStartedActivity();
        FavActivity fav = start(FavActivity.class, open);

        RecyclerView list = cards(fav);
        // Only the two recipes flagged 1 appear on the favourites screen.
        assertEquals(2, list.getChildCount());
        assertEquals("Cake", name(list, 0));
        assertEquals("Crepe", name(list, 1));

        ListView drawer = fav.findViewById(R.id.listView);
        assertEquals(8, drawer.getAdapter().getCount());
        drawer.performItemClick(null, 0, 0);
        // Drawer navigation is started after a delay, so the looper is advanced 500 ms before the
        // intent is read.
        TestSupport.idleFor(500);
        Intent home = shadowOf(fav).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getParcelableArrayListExtra("Meals_Data").size());
        assertTrue(fav.isFinishing());
    }

    @Test
    public void rowWithoutItsPictureStillOpensItsOwnMeal() {
        // There is no img/5.jpg in the assets for id 5, so this row has no picture to load.
        TestSupport.insertRecipe(5, "No picture", 0);
        MainActivity main = startMain(null);
        MealAdapter adapter = (MealAdapter) cards(main).getAdapter();
        // One holder is bound twice, first at position 1 and then at position 0, the row for id 5.
        // The drawable must be null after the second bind, which shows that binding clears the
        // image instead of keeping the picture from the earlier bind.
        MealAdapter.MealViewHolder row = adapter.onCreateViewHolder(cards(main), 0);
        adapter.onBindViewHolder(row, 1);
        assertNotNull(row.image.getDrawable());
        adapter.onBindViewHolder(row, 0);
        assertNull(row.image.getDrawable());
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // The click comes after the holder was rebound to position 0, so the meal it opens must be
        // id 5, the current binding, and not the row it was bound to before.
        row.card.performClick();
        TestSupport.idleFor(500);
        meal opened = shadowOf(main).getNextStartedActivity().getParcelableExtra("meal_info");
        assertEquals(5, opened.getId());
    }

    static Dialog ratePrompt() {
        // The rate prompt is told apart from other dialogs by its b1 button.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.b1) != null) {
                return dialog;
            }
        }
        return null;
    }

    static boolean ratePromptShown() {
        return ratePrompt() != null;
    }

    @Test
    public void connectedNetworkRunsTheCallbacks() {
        // The "showRating" action asks for the prompt. With the default connected network, the
        // test expects the prompt to be shown and fcmUpdateRunnable to be queued on the handler.
        MainActivity main = startMain("showRating");
        assertTrue(ratePromptShown());
        assertTrue(main.handler.hasCallbacks(main.fcmUpdateRunnable));
    }

    @Test
    public void ratingWithoutAStoreAppOpensTheWebPage() {
        String page = "https://play.google.com/store/apps/details?id=com.belrifen.globalSweet";
        // Only the web page's VIEW intent resolves, so no store app can take the link and the
        // prompt's b1 button has to open the page itself.
        TestSupport.onlyResolves(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
        MainActivity main = startMain("showRating");
        while (shadowOf(main).getNextStartedActivity() != null) { }
        ratePrompt().findViewById(R.id.b1).performClick();
        assertEquals(page, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void noNetworkKeepsTheRatePromptAwayAndStopsTheTokenLoop() {
        ConnectivityManager cm = TestSupport.app().getSystemService(ConnectivityManager.class);
        // A null active network reads as offline. The test expects neither the rate prompt nor a
        // queued token callback.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = startMain("showRating");
        assertFalse(ratePromptShown());
        assertFalse(main.handler.hasCallbacks(main.fcmUpdateRunnable));
    }
}
