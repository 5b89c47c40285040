package app.dialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Gates network work: hands the callback whether the device has a connected network.
 */
public class CallbackDispatcher {

    public static void dispatch(Context context, BooleanCallback callback) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which is passed on as false. The callback runs at once, on
        // the caller's thread.
        NetworkInfo info = cm.getActiveNetworkInfo();
        callback.onResult(info != null && info.isConnected());
    }
}
