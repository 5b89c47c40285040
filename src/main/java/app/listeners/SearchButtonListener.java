/*
 * Search button handler for MainActivity: bumps the shared click counter, schedules SearchActivity
 * to open after 500 ms, and on every adsDisplayCount-th click shows the loading dialog, e.g.
 * clicks 3 and 6 when the count is 3.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;

import app.dialog.AppColorTheme;

public class SearchButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public SearchButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppColorTheme.clickCount++;
        // Handler() binds to the calling thread's looper, here the UI thread that delivers clicks.
        Handler handler = new Handler();
        handler.postDelayed(new MainSearchTask(this), 500);
        // show an ad every adsDisplayCount clicks
        if (AppColorTheme.clickCount % Splash_Screen.adsDisplayCount == 0 && AppColorTheme.clickCount != 0)
            activity.showLoadingDialog();
    }
}
