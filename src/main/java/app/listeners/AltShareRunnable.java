package app.listeners;

import com.belrifen.globalSweet.Activities.activity_meal_info;

/**
 * Delayed share posted by the alternate share dialog's buttons; a null package means the chooser.
 */
public class AltShareRunnable implements Runnable {
    public final activity_meal_info activity;
    public final String message;
    /**
     * This is null for the general button, and is passed on unchanged.
     */
    public final String packageName;

    public AltShareRunnable(activity_meal_info activity, String message, String packageName) {
        this.activity = activity;
        this.message = message;
        this.packageName = packageName;
    }

    public void run() {
        // All three alternate buttons end here, differing only in the package they pass.
        ShareGenericListener.share(activity, message, packageName);
    }
}
