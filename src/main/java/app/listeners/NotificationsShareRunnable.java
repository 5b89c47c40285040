package app.listeners;

import com.belrifen.globalSweet.Activities.NotificationsActivity;

/**
 * Delayed menu share on the notifications screen: offers a link to this app through a chooser.
 */
public class NotificationsShareRunnable implements Runnable {
    public final NotificationsActivity activity;
    public final String appId;

    public NotificationsShareRunnable(NotificationsActivity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    public void run() {
        // This reuses the shared helper, which accepts any Activity, so every screen sends the
        // same message.
        ShareMenuRunnable.shareApp(activity, appId);
    }
}
