/*
 * Builds MainActivity under Robolectric the way the splash hands over to it: the intent carries
 * every stored recipe under "Meals_Data", plus the splash flag and action. Queued main-thread work
 * is drained before the screen is returned.
 */
package app.launch;

import android.content.Intent;

import app.database.RecipeDao;

import com.belrifen.globalSweet.Activities.MainActivity;

import org.robolectric.Robolectric;

import testutil.TestSupport;

/** Opens the main screen the way Splash_Screen does, with every stored recipe. */
final class Screens {
    private Screens() {
    }

    static MainActivity main(boolean fromSplash, String action) {
        Intent in = new Intent(TestSupport.app(), MainActivity.class);
        in.putParcelableArrayListExtra("Meals_Data", new RecipeDao(TestSupport.app()).getAllRecipes());
        in.putExtra("FromSplash", fromSplash);
        in.putExtra("action", action);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, in).setup().get();
        TestSupport.idle();
        return main;
    }
}
