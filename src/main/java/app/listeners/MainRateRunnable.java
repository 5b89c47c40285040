/*
 * Runnable that just calls MainActivity.rateApp, so the rating flow can be queued as a task.
 */
package app.listeners;

import com.belrifen.globalSweet.Activities.MainActivity;

public class MainRateRunnable implements Runnable {
    public final MainActivity activity;

    public MainRateRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void run() {
        this.activity.rateApp();
    }
}
