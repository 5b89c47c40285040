package app.listeners;

import com.belrifen.globalSweet.Activities.MainActivity;

public class VersionRetryPolicy implements com.android.volley.RetryPolicy {

    public final MainActivity activity;
    public int retries;

    public VersionRetryPolicy(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Both values are fixed constants, and neither depends on the activity.
     */
    @Override
    public int getCurrentTimeout() {
        // Every attempt waits 15 s. The timeout does not grow between retries.
        return 15000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 3;
    }

    /**
     * Rethrows once the retries are used up, which ends the request with the error.
     */
    @Override
    public void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        // retries counts across the whole request. Calls one to three pass and the fourth
        // rethrows, so a request gets at most four attempts.
        if (++retries > getCurrentRetryCount()) throw volleyError;
    }
}
