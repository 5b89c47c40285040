/*
 * Handles the result of the check started by TokenCheckTask: on success it sends the current push
 * token to the server through MainActivity.sendFcmTokenFrom, and on failure it stops the periodic
 * token update.
 */
package app.listeners;

import android.util.Log;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import app.dialog.BooleanCallback;

public class LoginCheckCallback implements BooleanCallback {

    public final TokenCheckTask owner;
    public LoginCheckCallback(TokenCheckTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success) {
        if(success){
            // Concatenating with "" turns a null token into the string "null", which the check
            // below catches.
            String fcm_token_wasfat = ""+ FirebaseInstanceId.getInstance().getToken();
            // The token is sent only when both user_token and domain are stored in preferences.
            if (this.owner.activity.prefs.contains("user_token")) {
                Log.e("MyToken1", fcm_token_wasfat);
                if (!fcm_token_wasfat.equals(null) && !fcm_token_wasfat.equals("null")) {
                    Log.e("MyToken2", fcm_token_wasfat);
                    if (this.owner.activity.prefs.contains("domain")) {
                        Log.e("domain : ", this.owner.activity.prefs.getString("domain", "m"));
                        MainActivity.sendFcmTokenFrom(this.owner.activity,fcm_token_wasfat);
                    }
                }
            }
        }else {
            this.owner.activity.stopFcmUpdate();
        }
    }
}
