/*
 * Carries out one drawer-menu action for the meal screen, chosen by the item position that
 * MealItemClickListener passes in: going back to the main screen, opening favorites, settings,
 * notifications or the privacy policy, opening store pages, or sharing a download link. Every
 * activity is started from the meal screen held by the listener.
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

public class MealMenuActionTask implements Runnable {
    public final MealItemClickListener host;
    public final int action;
    public MealMenuActionTask(MealItemClickListener host, int action) {
        this.host = host;
        this.action = action;
    }

    public void run() {
        // Any action code outside 0 to 7 matches no case, and the task does nothing.
        switch (action) {
            case 0:
                // Passes the activity's meal list on to the main screen, then finishes this screen
                // so Back does not return to it.
                Intent mainIntent = new Intent(host.activity.getApplicationContext() , MainActivity.class);
                mainIntent.putParcelableArrayListExtra("Meals_Data",host.activity.meals);
                host.activity.startActivity(mainIntent);
                host.activity.finish();
            break;
            case 1:
                // Reloads favorites before sending them on; the activity's own list stays for case 0.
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
                // Opens the address stored in the playStore_url string resource, while case 6
                // builds its address from the app id instead.
                Uri uri = Uri.parse(host.activity.getString(com.belrifen.globalSweet.R.string.playStore_url));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                host.activity.startActivity(goToMarket);
            break;
            case 6:
                try {
                    // Tries the market scheme first; when no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the web store page is
                    // opened instead.
                    host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.appId)));
                } catch (ActivityNotFoundException anfe) {
                    host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + host.appId)));
                }
            break;
            case 7:
                // The message joins fixed text, the app_name resource and the web store link for
                // the app id.
                String message = "يمكنك تحميل تطبيق " +host.activity.getResources().getString(com.belrifen.globalSweet.R.string.app_name) + " من الرابط  https://play.google.com/store/apps/details?id=" + host.appId;
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, message);
                // A chooser lets the user pick which app sends the plain-text message.
                host.activity.startActivity(Intent.createChooser(i, "المشاركة مع "));
            break;
        }
    }
}
