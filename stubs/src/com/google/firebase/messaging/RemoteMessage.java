// Stand-in for Firebase Cloud Messaging's RemoteMessage: a pushed message's data.
package com.google.firebase.messaging;

import java.util.Map;

/** A pushed message. */
public class RemoteMessage {
    public final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
