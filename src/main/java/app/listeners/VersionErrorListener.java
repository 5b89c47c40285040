/*
 * Volley error callback for the version check that ignores the error, so a failed check leaves
 * stored preferences and block state untouched.
 */
package app.listeners;

import com.belrifen.globalSweet.Activities.MainActivity;

public class VersionErrorListener implements com.android.volley.Response.ErrorListener {
    public final MainActivity activity;

    public VersionErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {

    }
}
