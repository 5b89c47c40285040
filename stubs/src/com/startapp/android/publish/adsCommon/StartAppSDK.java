// Stand-in for the StartApp SDK's StartAppSDK: initialising only keeps the app id.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** The StartApp SDK set-up. */
public class StartAppSDK {
    /** The id of the last init, null before any. */
    public static String appId;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        // Unlike StartApp, this ignores the context and returnAdsEnabled.
        StartAppSDK.appId = appId;
    }
}
