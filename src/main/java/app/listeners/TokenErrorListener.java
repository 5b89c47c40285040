/*
 * On a failed token upload it removes fcm_token through the activity's shared preferences editor;
 * the removal is only written when that editor is next committed or applied.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belrifen.globalSweet.Activities.MainActivity;

public class TokenErrorListener implements Response.ErrorListener {
    public final MainActivity activity;

    public TokenErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.prefsEditor.remove("fcm_token");
    }
}
