// Stand-in for Firebase Instance ID: no messaging server here; the token it would issue is a random
// UUID made once per install and kept in the app's private storage.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The install's messaging token. */
public class FirebaseInstanceId {
    /** Private preferences file of the Firebase stand-ins. */
    public static final String PREFS = "firebase";

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId();
    }

    /** The install's token (key "token" in {@link #PREFS}), made on the first call. */
    public String getToken() {
        SharedPreferences prefs = ActivityThread.currentApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        // Never null here, while Firebase returns null until a token is issued.
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
        }
        return token;
    }
}
