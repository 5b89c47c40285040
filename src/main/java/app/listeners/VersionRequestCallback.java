package app.listeners;

import com.belrifen.globalSweet.Activities.MainActivity;

public class VersionRequestCallback implements c.a.a.t {

    public final MainActivity activity;

    public VersionRequestCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Both values are fixed constants, and neither depends on the activity.
     */
    @Override
    public int a() {
        return 15000;
    }

    @Override
    public int b() {
        return 3;
    }

    /**
     * Does nothing and never rethrows.
     */
    @Override
    public void a(c.a.a.w volleyError) throws c.a.a.w {

    }
}
