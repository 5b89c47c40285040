/*
 * Carries out a privacy-screen drawer choice after the delay set by PrivacyItemClick, reading the
 * activity, dataSource and appId from that handler. The drawer position picks the action: main
 * screen, favourites, settings, notifications, the store page, rating or sharing. Position 4 and
 * any unlisted value do nothing.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.belrifen.globalSweet.Activities.SettingActivity;
import com.belrifen.globalSweet.R;

public class MenuActionRunnable implements Runnable {
    public final PrivacyItemClick app;
    public final int action;

    public MenuActionRunnable(PrivacyItemClick privacyItemClick, int i) {
        this.app = privacyItemClick;
        this.action = i;
    }

    public void run() {
        switch (action) {
            case 0:
                // Passes the activity's meals list on, then finishes the current screen so Back
                // doesn't return to it.
                Intent main = new Intent(app.activity.getApplicationContext(), MainActivity.class);
                main.putParcelableArrayListExtra("Meals_Data", app.activity.meals);
                app.activity.startActivity(main);
                app.activity.finish();
                return;
            // Reloads favorites from the database just before opening, so FavActivity gets current
            // data; the activity's own list stays for case 0.
            case 1:
                Intent fav = new Intent(app.activity.getApplicationContext(), FavActivity.class);
                fav.putParcelableArrayListExtra("Meals_Data", this.app.dataSource.getFavoriteRecipes());
                app.activity.startActivity(fav);
                return;
            case 2:
                Intent setting = new Intent(app.activity.getApplicationContext(), SettingActivity.class);
                app.activity.startActivity(setting);
                return;
            case 3:
                Intent notification = new Intent(app.activity.getApplicationContext(), NotificationsActivity.class);
                app.activity.startActivity(notification);
                return;
            case 5:
                // The store link comes from the playStore_url string resource, not from appId.
                Uri uri2 = Uri.parse(app.activity.getString(R.string.playStore_url));
                Intent intent = new Intent("android.intent.action.VIEW", uri2);
                app.activity.startActivity(intent);
                return;
            case 6:
                try {
                    // Tries the market: scheme first; if no app handles it,
                    // ActivityNotFoundException switches to the web page for the same appId.
                    app.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + app.appId)));
                } catch (ActivityNotFoundException anfe) {
                    app.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + app.appId)));
                }
                return;
            case 7:
                // The message joins the Arabic lead-in, the app name and a web store link; with
                // appId "a.b", the link ends in "details?id=a.b".
                String shareMessage = "يمكنك تحميل تطبيق " + app.activity.getResources().getString(R.string.app_name) + " من الرابط " + " https://play.google.com/store/apps/details?id=" + app.appId;
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // A chooser with an Arabic title lets the user pick the target app.
                app.activity.startActivity(Intent.createChooser(sendIntent, "المشاركة مع "));
                return;
            // Position 4 also lands here, so that row has no action.
            default:
                return;
        }
    }
}
