package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.database.RecipeDbHelper;

import com.belrifen.globalSweet.Activities.Splash_Screen;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Shared helpers for the Robolectric tests: recipe rows, the app's preferences and the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        // Same file name as the app, so values written here are what the screens read.
        return app().getSharedPreferences(Splash_Screen.prefsFileName, Context.MODE_PRIVATE);
    }

    /** Puts one row in tbl_recipes, as the seed would behind the package check. */
    public static void insertRecipe(int id, String name, int fav) {
        SQLiteDatabase db = new RecipeDbHelper(app()).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("recipe_name", name);
        values.put("Is_Fav", fav);
        // insertOrThrow throws when the row cannot be inserted, instead of returning -1.
        db.insertOrThrow("tbl_recipes", null, values);
        db.close();
    }

    /** Only these intents find an activity; starting any other throws, as on a device without its app. */
    public static void onlyResolves(Intent... intents) {
        // With checkActivities(true), starting an unresolved intent throws; without it every start
        // succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Intent intent : intents) {
            ResolveInfo handler = new ResolveInfo();
            handler.activityInfo = new ActivityInfo();
            // Any package and class will do; only the match for the intent matters.
            handler.activityInfo.packageName = "android";
            handler.activityInfo.name = "Handler";
            shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, handler);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // idleFor also advances the looper's clock, so posts delayed within the span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (Volley answers arrive there); fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        // A condition already true returns at once, without idling the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached in 10 s");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restore the interrupt flag before failing so callers can still see it.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
