package app.listeners;

import com.belrifen.globalSweet.Activities.MainActivity;

import app.dialog.BooleanCallback;

/**
 * Runs the version check when the device is online and a day has passed since the last one.
 */
public class CheckUpdateListener implements BooleanCallback {
    public final MainActivity activity;
    /**
     * Milliseconds since the epoch, compared with System.currentTimeMillis().
     */
    public final long lastCheckDate;

    public CheckUpdateListener(MainActivity activity, long lastCheckDate) {
        this.activity = activity;
        this.lastCheckDate = lastCheckDate;
    }

    /**
     * 86400000 ms is 24 h, so a check at 10:00 allows the next one from 10:00 the following day.
     * Offline, nothing runs.
     */
    @Override
    public void onResult(boolean connected) {
        // One day, as the splash screen's Remote Config cache.
        if (connected && System.currentTimeMillis() - lastCheckDate >= 86400000L)
            MainActivity.checkUserVersionFrom(activity);
    }
}
