/*
 * FavItemClick posts this after a drawer tap, and the tap position picks one action, using the
 * host's activity and appId. Cases 0 to 4 open app screens with explicit intents. Case 5 opens the
 * playStore_url resource, case 6 opens this app's store page and case 7 shares a link to the app.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.database.RecipeDao;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;
import com.belrifen.globalSweet.Activities.SettingActivity;

/**
 * Runs one drawer menu action on the favourites screen, matching MenuActionTask case for case;
 * positions outside 0 to 7 do nothing.
 */
public class FavMenuActionRunnable implements Runnable {
    public final FavItemClick host;
    public final int action;

    public FavMenuActionRunnable(FavItemClick host, int action) {
        this.host = host;
        this.action = action;
    }

    public void run() {
        // action is the raw drawer row position, so the order of the menu rows must match these
        // cases.
        switch (action) {
            case 0:
                Intent mainIntent = new Intent(host.activity.getApplicationContext(), MainActivity.class);
                // The activity's current meals list is carried back to MainActivity, and finish()
                // takes the favourites screen off the back stack.
                mainIntent.putParcelableArrayListExtra("Meals_Data", host.activity.meals);
                host.activity.startActivity(mainIntent);
                host.activity.finish();
                break;
            case 1:
                // Unlike the main screen's task, this overwrites host.activity.meals with the
                // database favourites, so a later case 0 from this screen hands those favourites
                // to MainActivity.
                host.activity.meals = new RecipeDao(host.activity).getFavoriteRecipes();
                Intent favIntent = new Intent(host.activity.getApplicationContext(), FavActivity.class);
                favIntent.putParcelableArrayListExtra("Meals_Data", host.activity.meals);
                host.activity.startActivity(favIntent);
                break;
            case 2:
                host.activity.startActivity(new Intent(host.activity.getApplicationContext(), SettingActivity.class));
                break;
            case 3:
                host.activity.startActivity(new Intent(host.activity.getApplicationContext(), NotificationsActivity.class));
                break;
            case 4:
                host.activity.startActivity(new Intent(host.activity.getApplicationContext(), PrivacyPolicyActivity.class));
                break;
            case 5:
                Uri uri = Uri.parse(host.activity.getString(com.belrifen.globalSweet.R.string.playStore_url));
                host.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case 6:
                try {
                    // The market: scheme needs an app that handles it. If none does, startActivity
                    // throws ActivityNotFoundException and the same appId is opened as an https
                    // Play Store link instead.
                    host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.appId)));
                } catch (ActivityNotFoundException anfe) {
                    host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + host.appId)));
                }
                break;
            case 7:
                // The shared text is the fixed Arabic prefix, the app_name string and the https
                // store link for host.appId, sent as plain text.
                String message = "يمكنك تحميل تطبيق " + host.activity.getResources().getString(com.belrifen.globalSweet.R.string.app_name) + " من الرابط  https://play.google.com/store/apps/details?id=" + host.appId;
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, message);
                // createChooser shows the app picker every time, even if the user has set a
                // default app for ACTION_SEND.
                host.activity.startActivity(Intent.createChooser(i, "المشاركة مع "));
                break;
        }
    }
}
