/*
 * Run from the main screen, it builds a view intent for the configured store address and lets the
 * system pick the app that opens it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.R;

/**
 * The "more apps" action: opens the store address from the playStore_url resource.
 */
public class MoreAppsTask implements Runnable {
    public final MainActivity activity;

    public MoreAppsTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The address is read from resources each time the task runs.
        Uri uri = Uri.parse(activity.getString(R.string.playStore_url));
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(goToMarket);
    }
}
