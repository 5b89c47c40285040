/*
 * Handles a tap on a notification row. It adds to the click count shared with meal taps, runs
 * RowClickTask after 500 ms, and on every adsDisplayCount-th tap asks the adapter for the loading
 * dialog and ad.
 */
package app.adapter;

import android.os.Handler;
import android.view.View;

import com.belrifen.globalSweet.Activities.Splash_Screen;

import app.dialog.AppColorTheme;
import app.model.DialogItem;

public class RowClickListener implements View.OnClickListener {

    public final NotificationAdapter adapter;
    public final DialogItem item;

    public RowClickListener(NotificationAdapter adapter, DialogItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AppColorTheme.clickCount++;

        Handler iHandler = new Handler();
        Runnable r = new RowClickTask(this);
        iHandler.postDelayed(r, 500);

        // show an interstitial every adsDisplayCount clicks
        if ((AppColorTheme.clickCount % Splash_Screen.adsDisplayCount==0) && (AppColorTheme.clickCount != 0)) {
            // The row's action is already posted above, so it runs whether or not an ad is shown.
            adapter.showLoadingDialog();
        }
    }
}
