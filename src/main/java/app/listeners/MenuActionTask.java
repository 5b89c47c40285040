/*
 * Runs one drawer-menu action for the search screen, picked by the position that
 * SearchItemClickListener hands over: returning to the main screen with the current meals, opening
 * favorites, settings, notifications or the privacy policy, opening a store page, or sharing a
 * link to the app. It works through the host listener's activity, data source and app id.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;
import com.belrifen.globalSweet.Activities.SettingActivity;

public class MenuActionTask implements Runnable {
    public final SearchItemClickListener host;
    public final int action;
    public MenuActionTask(SearchItemClickListener host, int action) {
        this.host = host;
        this.action = action;
    }

    public void run() {
        // Codes other than 0 through 7 fall through the switch, and nothing happens.
        switch (action) {
            case 0:
                Intent mainIntent = new Intent(host.activity.getApplicationContext() , MainActivity.class);
                // The main screen receives this screen's meal list under the Meals_Data key, and
                // finish removes the search screen from the back stack.
                mainIntent.putParcelableArrayListExtra("Meals_Data",host.activity.meals);
                host.activity.startActivity(mainIntent);
                host.activity.finish();
            break;
            case 1:
                // Reloads favorites before sending them, so the favorites screen gets a fresh list;
                // the activity's own list stays for case 0.
                Intent favIntent = new Intent(host.activity.getApplicationContext() , FavActivity.class);
                favIntent.putParcelableArrayListExtra("Meals_Data",host.dataSource.getFavoriteRecipes());
                host.activity.startActivity(favIntent);
            break;
            case 2:
                Intent settingIntent = new Intent(host.activity.getApplicationContext() , SettingActivity.class);
                host.activity.startActivity(settingIntent);
            break;
            case 3:
                Intent notificationsIntent = new Intent(host.activity.getApplicationContext() , NotificationsActivity.class);
                host.activity.startActivity(notificationsIntent);
            break;
            case 4:
                Intent privacy_intent = new Intent(host.activity.getApplicationContext() , PrivacyPolicyActivity.class);
                host.activity.startActivity(privacy_intent);
            break;
            case 5:
                // The store address comes from the playStore_url resource, unlike case 6, which
                // builds it from appId.
                Uri uri = Uri.parse(host.activity.getString(com.belrifen.globalSweet.R.string.playStore_url));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                host.activity.startActivity(goToMarket);
            break;
            case 6:
                try {
                    // A market-scheme link is tried first; if no app can open it, the catch opens
                    // the same page as a web address.
                    host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.appId)));
                } catch (ActivityNotFoundException anfe) {
                    host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + host.appId)));
                }
            break;
            case 7:
                // The text is fixed wording plus the app_name resource and the web store address
                // for appId.
                String message = "يمكنك تحميل تطبيق " +host.activity.getResources().getString(com.belrifen.globalSweet.R.string.app_name) + " من الرابط  https://play.google.com/store/apps/details?id=" + host.appId;
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, message);
                // The chooser asks the user which app should send the text.
                host.activity.startActivity(Intent.createChooser(i, "المشاركة مع "));
            break;
        }
    }
}
