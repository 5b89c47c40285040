package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.R;

/**
 * Opens the store address from the playStore_url resource so the user can rate the app.
 */
public class RateAppTask implements Runnable {
    public final MainActivity activity;

    public RateAppTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Uri uri = Uri.parse(activity.getString(R.string.playStore_url));
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(goToMarket);
    }
}
