/*
 * Retry rules for the token upload: each attempt waits up to 15 seconds, and every retry first
 * stops the activity's periodic token update.
 */
package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.belrifen.globalSweet.Activities.MainActivity;

public class TokenUploadRetryPolicy implements RetryPolicy {

    public final MainActivity activity;
    public int retries;
    public TokenUploadRetryPolicy(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        activity.stopFcmUpdate();
        // Rethrowing ends the request with the error once the retries are used up.
        if (++retries > getCurrentRetryCount()) throw error;
    }

    @Override
    public int getCurrentTimeout() {
        return 1000 * 15;
    }

    @Override
    public int getCurrentRetryCount() {
        return 3;
    }
}
