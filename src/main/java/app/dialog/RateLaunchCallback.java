/*
 * Applies the rate prompt's timing rule once a true result arrives. A forced check shows the
 * dialog at once; otherwise it waits until an hour after the first launch.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class RateLaunchCallback implements BooleanCallback {
    public final boolean forced;
    public final long launch_count;
    public final Long date_firstLaunch;
    public final Context context;
    public final SharedPreferences.Editor editor;

    public RateLaunchCallback(boolean forced, long launch_count,
                              Long date_firstLaunch, Context context, SharedPreferences.Editor editor) {
        this.forced = forced;
        this.launch_count = launch_count;
        this.date_firstLaunch = date_firstLaunch;
        this.context = context;
        this.editor = editor;
    }

    @Override
    public void onResult(boolean check) {
        if (check) {
            Log.e("launch_count", "1");
            if (!forced) {
                if (launch_count >= 1) {
                    // 1000 × 60 × 60 = 3,600,000 ms, so a first launch at time t allows the prompt
                    // from t + 3,600,000 on. The long literal keeps the sum in long arithmetic.
                    if (System.currentTimeMillis() >= date_firstLaunch
                            + (1000l * 60 * 60)) {
                        RateDialog.showRateDialog(context, editor);
                    }
                }
            } else if (forced) {
                RateDialog.showRateDialog(context, editor);
            }
        }
    }
}
