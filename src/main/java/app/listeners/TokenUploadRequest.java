/*
 * A string request that sends the push token with the user's stored credentials; the activity
 * supplies the preferences, read when the parameters are built, and the caller supplies the
 * method, URL and response listeners.
 */
package app.listeners;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.belrifen.globalSweet.Activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class TokenUploadRequest extends StringRequest {
    public final MainActivity activity;
    public final String fcmToken;

    public TokenUploadRequest(MainActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String fcmToken) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.fcmToken = fcmToken;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley sends these pairs as the body of POST or PUT requests; each stored value falls
        // back to "123" when its key is missing.
        Map<String, String> params = new HashMap<>();
        String userToken = activity.prefs.getString("user_token", "123");
        String userId = activity.prefs.getString("user_id", "123");
        String securityToken = activity.prefs.getString("security_code", "123");
        params.put("user_token", userToken);
        params.put("user_id", userId);
        params.put("fcm_token", this.fcmToken);
        params.put("security_code", securityToken);
        return params;
    }
}
