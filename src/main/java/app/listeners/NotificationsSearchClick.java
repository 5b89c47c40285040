/*
 * Counts a search-button click in the global AppColorTheme.clickCount and posts
 * NotificationsSearchTask 500 ms later. On every adsDisplayCount-th click it also shows the
 * loading dialog at once.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;

import app.dialog.AppColorTheme;

public class NotificationsSearchClick implements View.OnClickListener {
    public final NotificationsActivity activity;

    public NotificationsSearchClick(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The counter is shared with the drawer clicks. With an adsDisplayCount of 3, two drawer
        // taps and then this click make click 3, which shows the loading dialog.
        AppColorTheme.clickCount++;
        // A Handler made with no arguments uses the calling thread's looper, here the UI thread,
        // so the task also runs there.
        Handler handler = new Handler();
        handler.postDelayed(new NotificationsSearchTask(this), 500);
        // show an ad every adsDisplayCount clicks
        if (AppColorTheme.clickCount % Splash_Screen.adsDisplayCount == 0 && AppColorTheme.clickCount != 0)
            activity.showLoadingDialog();
    }

}
