package app.listeners;

import com.belrifen.globalSweet.Activities.Splash_Screen;

/**
 * Posted from the splash screen's onCreate: starts the registration loop while no user_token is
 * stored.
 */
public class UiInitRunnable implements Runnable {
    public final Splash_Screen activity;

    public UiInitRunnable(Splash_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skipped once user_token is stored, so the loop only starts while registration has not
        // yet saved a token.
        if (!activity.prefs.contains("user_token"))
            activity.runRedirect();
    }
}
