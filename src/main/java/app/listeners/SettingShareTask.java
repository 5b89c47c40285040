package app.listeners;

import com.belrifen.globalSweet.Activities.SettingActivity;

/**
 * Delayed menu share on the settings screen: offers a link to this app through a chooser.
 */
public class SettingShareTask implements Runnable {
    public final SettingActivity activity;
    public final String appId;

    public SettingShareTask(SettingActivity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    public void run() {
        // This reuses the shared helper, so this screen sends the same message as the others.
        ShareMenuRunnable.shareApp(activity, appId);
    }
}
