// Stand-in for Firebase Cloud Messaging: no messaging server here; subscribing records the topic in
// the app's private storage.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashSet;
import java.util.Set;

/** Topic subscriptions. */
public class FirebaseMessaging {

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging();
    }

    /** Adds the topic to the set "topics" in FirebaseInstanceId.PREFS; the task is already done. */
    public Task<Void> subscribeToTopic(String topic) {
        SharedPreferences prefs = ActivityThread.currentApplication().getSharedPreferences(FirebaseInstanceId.PREFS, Context.MODE_PRIVATE);
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<String>()));
        // The name is not checked, while Firebase rejects names outside [a-zA-Z0-9-_.~%]{1,900}.
        topics.add(topic);
        prefs.edit().putStringSet("topics", topics).commit();
        return Tasks.forResult(null);
    }
}
