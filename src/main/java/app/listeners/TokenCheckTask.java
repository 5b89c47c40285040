/*
 * Each run schedules the activity's fcmUpdateRunnable again after 25 seconds and then dispatches a
 * check whose result LoginCheckCallback handles.
 */
package app.listeners;

import app.dialog.CallbackDispatcher;
import com.belrifen.globalSweet.Activities.MainActivity;

public class TokenCheckTask implements Runnable {
    public final MainActivity activity;
    public TokenCheckTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.handler.postDelayed(this.activity.fcmUpdateRunnable, 25000);
        CallbackDispatcher.dispatch(this.activity, new LoginCheckCallback(this));
    }
}
