/*
 * Runs the app's start-up in Robolectric against whatever backend the "domain" preference names,
 * then reports on the main screen. Control passes from Splash_Screen to MainActivity only through
 * the intent the splash starts, so the test polls for that intent while running the main looper,
 * then builds MainActivity from it. TestSupport shares the app's preferences and the main looper
 * with the app under test.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testutil.TestSupport;

/**
 * The app's start on its host, Robolectric (not part of the normal test run):
 * mvn -B -q test -Dtest=AppStart [-Ddomain=http://127.0.0.1:8080/]
 * Grants the storage permission, launches Splash_Screen, follows it into MainActivity,
 * prints what the main screen shows and saves its picture to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The permission is granted before Splash_Screen is built, so the splash sees it as
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String domain = System.getProperty("domain");
        // Only a non-empty -Ddomain overrides the stored value; commit() writes synchronously, so
        // the value is in place before the splash is created.
        if (domain != null && !domain.isEmpty()) {
            TestSupport.prefs().edit().putString("domain", domain).commit();
        }
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        Intent next = null;
        // The splash starts its next screen only after main-looper tasks or background answers
        // arrive. Each round runs the looper and sleeps 20 ms so other threads can post, which
        // gives at most about 500 rounds before the 10 s limit.
        long deadline = System.currentTimeMillis() + 10_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            TestSupport.idle();
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("Splash_Screen opened no screen");
        }
        // Building from the captured intent hands MainActivity the extras the splash put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs work that MainActivity posted during setup, so the views read below are filled.
        TestSupport.idle();

        System.out.println("== " + main.getString(R.string.app_name) + " — main screen ==");
        System.out.println("Title: " + ((TextView) main.findViewById(R.id.Title)).getText());
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        // Reports 0 when the list view or its adapter is missing.
        int count = cards == null || cards.getAdapter() == null ? 0 : cards.getAdapter().getItemCount();
        System.out.println("Recipe cards: " + count);
        ListView drawer = main.findViewById(R.id.listView);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            System.out.println("Drawer " + i + ": " + ((TextView) row.findViewById(R.id.navTitle)).getText()
                    + " (" + ((TextView) row.findViewById(R.id.navCount)).getText() + ")");
        }

        View root = main.getWindow().getDecorView();
        // Keeps the bitmap at least 1x1, because createBitmap throws for a zero size; an undrawn
        // 0x0 decor view gives a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/main-screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
    }
}
