/*
 * Performs the drawer action chosen on the settings screen and is run after a delay by
 * SettingNavItemClickListener, which supplies the activity, the recipe store and the app id
 * through host. The action number is the tapped row position, so the cases must follow the
 * drawer's row order.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;
import com.belrifen.globalSweet.R;

/**
 * Runs one drawer menu action on the settings screen, as MenuActionTask does; position 2 (this
 * screen) and any unknown position do nothing.
 */
public class SettingMenuActionTask implements Runnable {
    public final SettingNavItemClickListener host;
    public final int action;

    public SettingMenuActionTask(SettingNavItemClickListener host, int action) {
        this.host = host;
        this.action = action;
    }

    public void run() {
        switch (action) {
            case 0:
                Intent mainIntent = new Intent(host.activity.getApplicationContext(), MainActivity.class);
                // MainActivity receives the activity's current meal list under "Meals_Data".
                mainIntent.putParcelableArrayListExtra("Meals_Data", host.activity.meals);
                host.activity.startActivity(mainIntent);
                // Finishing removes the settings screen from the back stack, unlike the other
                // cases, which leave it open underneath.
                host.activity.finish();
                break;
            case 1:
                Intent favIntent = new Intent(host.activity.getApplicationContext(), FavActivity.class);
                // Favourites are read from the recipe store when the action runs, so the list
                // reflects any favourites changed before the tap.
                favIntent.putParcelableArrayListExtra("Meals_Data", host.dataSource.getFavoriteRecipes());
                host.activity.startActivity(favIntent);
                break;
            case 3:
                host.activity.startActivity(new Intent(host.activity.getApplicationContext(), NotificationsActivity.class));
                break;
            case 4:
                host.activity.startActivity(new Intent(host.activity.getApplicationContext(), PrivacyPolicyActivity.class));
                break;
            case 5:
                // Opens the store URL from resources in whatever app handles ACTION_VIEW for it.
                host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.activity.getString(R.string.playStore_url))));
                break;
            case 6:
                host.activity.rateApp();
                break;
            case 7:
                // The share task is run directly on this thread instead of being posted, because
                // this task has already been delayed.
                new SettingShareTask(host.activity, host.appId).run();
                break;
        }
    }
}
