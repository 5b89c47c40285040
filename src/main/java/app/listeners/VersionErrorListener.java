package app.listeners;

import com.belrifen.globalSweet.Activities.MainActivity;

public class VersionErrorListener implements c.a.a.r.a_2 {
    public final MainActivity activity;

    public VersionErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored and no preferences change, so last_check_date stays as before.
     */
    @Override
    public void a(c.a.a.w volleyError) {

    }
}
