/*
 * Each tap closes the drawer, counts the click and queues a MenuActionRunnable for the tapped
 * position 500 ms later. That runnable reads dataSource and appId from this handler.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.database.RecipeDao;
import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;

/**
 * Drawer click handler on the privacy screen. It shares the global clickCount used to
 * decide when to show the loading dialog.
 */
public class PrivacyItemClick implements android.widget.AdapterView.OnItemClickListener {
    public final RecipeDao dataSource;
    public final PrivacyPolicyActivity activity;
    public final String appId;

    public PrivacyItemClick(PrivacyPolicyActivity privacyPolicyActivity, RecipeDao dataSource, String appId) {
        this.activity = privacyPolicyActivity;
        this.dataSource = dataSource;
        this.appId = appId;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.drawerLayout.closeDrawers();
        AppColorTheme.clickCount++;
        new Handler().postDelayed(new MenuActionRunnable(this, position), 500);
        // With adsDisplayCount 4, clicks 4, 8 and 12 also show the loading dialog, while the menu
        // action still runs after the delay. A zero adsDisplayCount would throw here.
        if (AppColorTheme.clickCount % Splash_Screen.adsDisplayCount == 0 && AppColorTheme.clickCount != 0) {
            this.activity.showLoadingDialog();
        }
    }
}
