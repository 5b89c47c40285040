package app.listeners;

import c.a.a.t;
import c.a.a.w;
import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * Retry policy for the token upload: 15000 ms timeout and at most 3 retries.
 */
public class RequestRetryPolicy2 implements t {

    public final MainActivity activity;
    public RequestRetryPolicy2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(w error) throws w {
        // Every retry attempt stops the periodic update rather than scheduling it again.
        activity.stopFcmUpdate();
    }

    @Override
    public int a() {
        return 1000 * 15;
    }

    @Override
    public int b() {
        return 3;
    }
}
