// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo: only the settings in use.
package com.google.firebase.remoteconfig;

/** State of the Remote Config instance. */
public class FirebaseRemoteConfigInfo {
    public FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}
