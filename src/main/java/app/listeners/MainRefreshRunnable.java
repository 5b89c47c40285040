package app.listeners;

import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * Delayed task that calls the main activity's rateApp.
 */
public class MainRefreshRunnable implements Runnable {
    public final MainActivity activity;

    public MainRefreshRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void run() {
        this.activity.rateApp();
    }
}
