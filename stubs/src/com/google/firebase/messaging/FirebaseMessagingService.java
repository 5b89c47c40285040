// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a service whose subclass gets
// pushed messages in onMessageReceived (no messaging server here; tests hand messages in).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Receives pushed messages. */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {}
}
