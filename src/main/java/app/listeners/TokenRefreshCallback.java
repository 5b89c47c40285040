/*
 * Handles a successful token upload: it logs the response with the old token, stores the new
 * token, subscribes to the wasfat messaging topic, and stops the periodic token update.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.belrifen.globalSweet.Activities.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public class TokenRefreshCallback implements Response.Listener<String> {
    public final MainActivity activity;
    public final String oldToken;
    public final String fcmToken;

    public TokenRefreshCallback(MainActivity activity, String oldToken, String fcmToken) {
        this.activity = activity;
        this.oldToken = oldToken;
        this.fcmToken = fcmToken;
    }

    @Override
    public void onResponse(String response) {
        Log.e("refreshToken1", response.toString()+" : "+ this.oldToken);
        // commit writes synchronously, so the token is saved before the topic subscription starts.
        activity.prefsEditor.putString("fcm_token", this.fcmToken).commit();
        FirebaseMessaging.getInstance().subscribeToTopic("wasfat");
        activity.stopFcmUpdate();
    }
}
