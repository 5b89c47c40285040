package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.database.RecipeDao;
import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;

/**
 * Drawer click handler on the notifications screen. It shares the global clickCount used
 * to decide when to show the loading dialog.
 */
public class NotificationsItemClick implements android.widget.AdapterView.OnItemClickListener {
    public final RecipeDao dataSource;
    public final NotificationsActivity activity;
    public final String appId;

    public NotificationsItemClick(NotificationsActivity notificationsActivity, RecipeDao dataSource, String appId) {
        this.activity = notificationsActivity;
        this.dataSource = dataSource;
        this.appId = appId;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closing the drawer before the 500 ms delayed action lets the screen change start after
        // the drawer moves.
        this.activity.drawerLayout.closeDrawers();
        // The count rises before the check. With adsDisplayCount 4, clicks 4, 8 and 12 show the
        // dialog.
        AppColorTheme.clickCount++;
        // The position passes straight to NotificationsMenuActionRunnable, so the list order must
        // match its switch cases.
        new Handler().postDelayed(new NotificationsMenuActionRunnable(this, position), 500);
        // A zero adsDisplayCount throws here. The loading dialog shows only on multiples of that
        // count.
        if (AppColorTheme.clickCount % Splash_Screen.adsDisplayCount == 0 && AppColorTheme.clickCount != 0) {
            // The dialog shows at once, while the menu action still waits on its 500 ms delay.
            this.activity.showLoadingDialog();
        }
    }
}
