package app.listeners;

import android.util.Log;

import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Activates the fetched Remote Config values once the fetch succeeds; a failed fetch is only
 * logged.
 */
public class RemoteFetchListener implements OnCompleteListener<Void> {
    public final Splash_Screen activity;

    public RemoteFetchListener(Splash_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // Activation runs only on success. After a failed fetch, the previously active values
            // stay in use.
            Splash_Screen.getRemoteConfig(activity).activateFetched();
        } else {
            Log.e("RemoteConfig", "Fetch Failed");
        }
    }
}
