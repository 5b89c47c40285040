/*
 * Volley string request that registers this device with the backend; Volley calls getParams to
 * build the form body from the device id, the Firebase messaging token, the stored security code
 * and a fixed category.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers this device: posts its id and messaging token.
 */
public class RegisterRequest extends StringRequest {
    public final Splash_Screen activity;

    public RegisterRequest(Splash_Screen activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Prefixing with "" turns a null id or token into the text "null" rather than putting a
        // null value in the map.
        params.put("device_id", "" + Splash_Screen.getAndroidId(activity));
        params.put("fcm_token", "" + FirebaseInstanceId.getInstance().getToken());
        // Falls back to "123" when no security_code is stored.
        params.put("security_code", activity.prefs.getString("security_code", "123"));
        params.put("cat_id", "10");
        return params;
    }
}
