/*
 * Tests the splash screen's two launch paths. When storage write permission is granted, it reads
 * every recipe, saves the count and starts the main screen with them, marked as coming from the
 * splash. When the permission is missing, it asks for it with request code 1 and finishes if the
 * user denies it.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.coreData.meal;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void grantedLaunchHandsAllRecipesToMainScreen() {
        // The permission is granted before the activity is built, so the splash skips the request
        // and goes straight to loading recipes.
        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.insertRecipe(1, "Basbousa", 0);
        TestSupport.insertRecipe(2, "Kunafa", 1);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // The main screen is started only after the recipes are loaded, so the test polls until an
        // intent is queued instead of reading it at once.
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<meal> meals = next.getParcelableArrayListExtra("Meals_Data");
        // Both inserted recipes come through in insertion order, so Kunafa is second.
        assertEquals(2, meals.size());
        assertEquals("Kunafa", meals.get(1).getName());
        assertTrue(next.getBooleanExtra("FromSplash", false));
        assertEquals(2, TestSupport.prefs().getInt("RecipesNo", 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedPermissionFinishes() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // No permission was granted in this test, so the splash asks for it, and the result is
        // then delivered by hand as denied.
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
    }
}
