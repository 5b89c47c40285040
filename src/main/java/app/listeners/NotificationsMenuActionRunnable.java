/*
 * NotificationsItemClick posts this 500 ms after closing the drawer, and the tapped row position
 * picks the action. Each case returns right after starting its screen, store page or share. The
 * activity, RecipeDao and appId are read through the click listener.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;
import com.belrifen.globalSweet.Activities.SettingActivity;
import com.belrifen.globalSweet.R;

/**
 * Runs one drawer menu action on the notifications screen, as MenuActionRunnable does; position 3
 * (this screen) and any unknown position do nothing.
 */
public class NotificationsMenuActionRunnable implements Runnable {
    public final NotificationsItemClick app;
    public final int action;

    public NotificationsMenuActionRunnable(NotificationsItemClick notificationsItemClick, int i) {
        this.app = notificationsItemClick;
        this.action = i;
    }

    public void run() {
        switch (action) {
            case 0:
                Intent main = new Intent(app.activity.getApplicationContext(), MainActivity.class);
                // The notifications activity's meals list goes back to MainActivity, and finish()
                // removes this screen from the back stack.
                main.putParcelableArrayListExtra("Meals_Data", app.activity.meals);
                app.activity.startActivity(main);
                app.activity.finish();
                return;
            case 1:
                Intent fav = new Intent(app.activity.getApplicationContext(), FavActivity.class);
                // Favourites are read from the database on each tap. Unlike the favourites
                // screen's task, activity.meals is left untouched.
                fav.putParcelableArrayListExtra("Meals_Data", app.dataSource.getFavoriteRecipes());
                app.activity.startActivity(fav);
                return;
            case 2:
                app.activity.startActivity(new Intent(app.activity.getApplicationContext(), SettingActivity.class));
                return;
            case 4:
                app.activity.startActivity(new Intent(app.activity.getApplicationContext(), PrivacyPolicyActivity.class));
                return;
            case 5:
                // The store URL comes from the playStore_url string resource.
                app.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.activity.getString(R.string.playStore_url))));
                return;
            case 6:
                // Rating is left to the activity's rateApp method, rather than building market and
                // https links here as the other screens do.
                app.activity.rateApp();
                return;
            case 7:
                // run() is called directly, so the share happens inside this already delayed task.
                new NotificationsShareRunnable(app.activity, app.appId).run();
                return;
            // Position 3 lands here along with any unknown position.
            default:
                return;
        }
    }
}
