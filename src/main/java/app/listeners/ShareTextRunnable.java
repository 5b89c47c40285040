/*
 * Opens the alternate share dialog with the prepared text on the screen of the ShareMealClick that
 * queued it, 500 ms after the tap.
 */
package app.listeners;

import com.belrifen.globalSweet.Activities.activity_meal_info;

public class ShareTextRunnable implements Runnable {
    public final ShareMealClick listener;
    public final String text;

    public ShareTextRunnable(ShareMealClick shareMealClick, String text) {
        this.listener = shareMealClick;
        this.text = text;
    }

    public void run() {
        activity_meal_info.openAltShareDialog(this.listener.activity, this.text);
    }
}
