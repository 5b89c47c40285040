package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.belrifen.globalSweet.Activities.Splash_Screen;

/**
 * Retry policy for the registration: 15000 ms timeout and at most 3 retries.
 */
public class RegisterRetryPolicy implements RetryPolicy {

    public final Splash_Screen activity;
    /**
     * This counts retry() calls. With the limit of 3, the fourth call rethrows.
     */
    public int retries;
    public RegisterRetryPolicy(Splash_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Every retry attempt stops the registration loop rather than scheduling it again.
        activity.cancelRedirect();
        // Rethrowing ends the request with the error once the retries are used up.
        if (++retries > getCurrentRetryCount()) throw error;
    }

    @Override
    public int getCurrentTimeout() {
        // The timeout stays 15000 ms on every attempt, with no backoff.
        return 1000 * 15;
    }

    @Override
    public int getCurrentRetryCount() {
        // This stays fixed at 3, so retry() rethrows once retries reaches 4.
        return 3;
    }
}
