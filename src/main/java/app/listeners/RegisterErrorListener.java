package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belrifen.globalSweet.Activities.Splash_Screen;

/**
 * Logs a failed registration; the loop tries again on its next run.
 */
public class RegisterErrorListener implements Response.ErrorListener {
    public final Splash_Screen activity;

    public RegisterErrorListener(Splash_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // String concatenation prints a null error as "null" instead of passing a null message.
        Log.e("login error", "" + error);
    }
}
