package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * Delayed task that shares a text link to this app through a chooser.
 */
public class ShareMenuRunnable implements Runnable {
    public final MainActivity activity;
    public final String appId;

    public ShareMenuRunnable(MainActivity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    @Override
    public void run() {
        // Every share entry goes through shareApp, so all screens send one message.
        shareApp(activity, appId);
    }

    /** Offers the app's store link through a chooser; the share entries of the other screens call this too. */
    public static void shareApp(Activity activity, String appId) {
        // appId is appended to the store details link; appId "com.example" ends the link with
        // "?id=com.example". The app name comes from resources.
        String message = "يمكنك تحميل تطبيق " + activity.getResources().getString(com.belrifen.globalSweet.R.string.app_name) + " من الرابط  https://play.google.com/store/apps/details?id=" + appId;
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser lets the user pick any app that accepts text/plain.
        activity.startActivity(Intent.createChooser(i, "المشاركة مع "));
    }
}
