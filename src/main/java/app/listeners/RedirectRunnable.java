package app.listeners;

import com.belrifen.globalSweet.Activities.Splash_Screen;

/**
 * The registration loop: schedules the next try in 25 s before each registration request, so it
 * keeps going until cancelRedirect runs.
 */
public class RedirectRunnable implements Runnable {
    public final Splash_Screen activity;

    public RedirectRunnable(Splash_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posting before registerUser keeps the loop scheduled even if registerUser throws.
        activity.handler.postDelayed(activity.redirectRunnable, 25000);
        activity.registerUser();
    }
}
