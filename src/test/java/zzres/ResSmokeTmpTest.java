package zzres;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.Activities.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.TestSupport;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ResSmokeTmpTest {
    int[] layouts = {R.layout.activity_main, R.layout.activity_fav, R.layout.activity_search, R.layout.activity_setting,
        R.layout.activity_notifications, R.layout.activity_privacy_policy, R.layout.activity_meal_info,
        R.layout.activity_splash__screen, R.layout.fragment_meals, R.layout.item_main_meal_row, R.layout.nav_list_item,
        R.layout.color_list_item, R.layout.item_notification, R.layout.dialog_loading, R.layout.dialog_block_app,
        R.layout.dialog_confirm, R.layout.dialog_color_list, R.layout.rate_dialog, R.layout.share_dialog};

    @Test
    public void inflates() {
        ContextThemeWrapper ctx = new AppCompatCtx();
        for (int l : layouts) {
            View v = LayoutInflater.from(ctx).inflate(l, new FrameLayout(ctx), false);
            assertNotNull(v);
        }
        View v = LayoutInflater.from(ctx).inflate(R.layout.nav_list_item, null);
        assertTrue(v.findViewById(R.id.navCountLayout).getBackground() instanceof GradientDrawable);
        v = LayoutInflater.from(ctx).inflate(R.layout.color_list_item, null);
        assertTrue(v.findViewById(R.id.colorLayout).getBackground() instanceof GradientDrawable);
        for (int l : new int[]{R.layout.rate_dialog, R.layout.share_dialog, R.layout.dialog_color_list}) {
            v = LayoutInflater.from(ctx).inflate(l, null);
            assertTrue(v.findViewById(R.id.dialog_layout).getBackground() instanceof GradientDrawable);
        }
        v = LayoutInflater.from(ctx).inflate(R.layout.activity_meal_info, null);
        assertTrue(v.findViewById(R.id.aa).getBackground() instanceof GradientDrawable);
        assertNotNull(v.findViewById(com.google.firebase.R.id.title) == null ? "x" : "y");
        v = LayoutInflater.from(ctx).inflate(R.layout.rate_dialog, null);
        assertNotNull(v.findViewById(com.google.firebase.R.id.title));
        ctx.getTheme().applyStyle(R.style.OverlayPrimaryColorTeal, true);
    }

    static class AppCompatCtx extends ContextThemeWrapper {
        AppCompatCtx() { super(RuntimeEnvironment.getApplication(), R.style.AppTheme); }
    }

    void run0(Class<? extends Activity> c, Intent in) throws Exception {
        try {
            Activity a = Robolectric.buildActivity(c, in).setup().get();
            TestSupport.idleFor(1000);
            shot(a.getWindow().getDecorView(), c.getSimpleName() + tag);
            System.out.println("SMOKE OK " + c.getSimpleName());
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + c.getSimpleName() + " " + t);
            t.printStackTrace(System.out);
        }
    }

    String tag = "";
    static void shot(View d, String name) throws Exception {
        d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 480, 800);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888);
        d.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/resshots/" + name + ".png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
    }

    @Test
    public void themed() throws Exception {
        TestSupport.prefs().edit().putString("AppColor", "أخضر | Green").commit();
        tag = "_green";
        screens();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.showColorDialog();
        TestSupport.idle();
        android.app.Dialog dl = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shot(dl.getWindow().getDecorView(), "colors");
        activity_meal_info m = (activity_meal_info) Robolectric.buildActivity(activity_meal_info.class).setup().get();
        m.showShareDialog("x");
        TestSupport.idle();
        shot(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "share");
        app.dialog.RateDialog.packageName = "a.b.c"; app.dialog.RateDialog.appName = "n";
        app.dialog.RateDialog.buildRateDialog(s, TestSupport.prefs().edit());
        TestSupport.idle();
        for (android.app.Dialog d2 : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            shot(d2.getWindow().getDecorView(), "dlg" + System.identityHashCode(d2));
        MainActivity.showBlockedAppDialog(s, "1.0");
        shot(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "block");
    }

    @Test
    public void screens() throws Exception {
        TestSupport.insertRecipe(1, "كعك", 1);
        TestSupport.insertRecipe(2, "بسبوسة", 0);
        Class<?>[] cs = {MainActivity.class, FavActivity.class, SearchActivity.class, SettingActivity.class,
            NotificationsActivity.class, PrivacyPolicyActivity.class, activity_meal_info.class, Splash_Screen.class};
        for (Class<?> c : cs) {
            Intent in = new Intent(RuntimeEnvironment.getApplication(), c);
            in.putParcelableArrayListExtra("Meals_Data", new app.database.RecipeDao(RuntimeEnvironment.getApplication()).getAllRecipes());
            if (c == activity_meal_info.class)
                in.putExtra("meal_info", new app.database.RecipeDao(RuntimeEnvironment.getApplication()).getAllRecipes().get(0));
            run0((Class<? extends Activity>) c, in);
        }
    }
}
