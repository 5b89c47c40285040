package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.belrifen.globalSweet.Activities.Splash_Screen;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves the user_id and user_token the server issued and stops the registration loop. A reply
 * without them changes nothing, so the loop tries again.
 */
public class RegisterSuccessListener implements Response.Listener<String> {
    public final Splash_Screen activity;
    public final String url;

    public RegisterSuccessListener(Splash_Screen activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResponse(String response) {
        // The log includes the url, so each reply can be matched to its endpoint.
        Log.e("login", response + " : " + url);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String userId = jsonObject.getString("user_id");
            // Both keys are read before either is saved, so a reply missing either one saves
            // nothing.
            String userToken = jsonObject.getString("user_token");
            // commit() writes synchronously, and each key is committed separately.
            activity.prefsEditor.putString("user_id", userId).commit();
            activity.prefsEditor.putString("user_token", userToken).commit();
            // The loop stops only after both values are stored.
            activity.cancelRedirect();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
