/*
 * Volley string request for the version check whose form parameters come from MainActivity: it
 * reads the installed version name and code, saves them to preferences, and sends them with the
 * stored user token, user id and security code. Volley reads getParams when it builds a request
 * body, so each body build repeats the package lookup and the preference writes.
 */
package app.listeners;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.belrifen.globalSweet.Activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class VersionCheckRequest extends com.android.volley.toolbox.StringRequest {
    public final MainActivity activity;

    public VersionCheckRequest(MainActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String name = "";
        // If the package lookup fails, these initial values remain and are still saved and sent.
        int versionCode = 0;
        try {
            PackageManager manager = activity.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            name = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        activity.prefsEditor.putString("versionName", name).commit();
        activity.prefsEditor.putInt("versionCode", versionCode).commit();
        // Each stored credential falls back to the literal "123" when its preference is absent.
        params.put("user_token", activity.prefs.getString("user_token", "123"));
        params.put("user_id", activity.prefs.getString("user_id", "123"));
        // Volley form parameters map String to String, so the number is sent as text.
        params.put("versionCode", versionCode + "");
        params.put("cat_id", "10");
        params.put("versionName", name + "");
        params.put("security_code", activity.prefs.getString("security_code", "123"));
        return params;
    }



}
